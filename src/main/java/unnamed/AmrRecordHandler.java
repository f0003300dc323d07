/*
 * Buffers PCM chunks from PcmPipeline, sends batches to the recorder's JS callback, and asks
 * AudioRecordManager to stop once the requested recording length is reached. getFrameBytes sets
 * the chunk size, which AudioRecorder.read uses when it reads.
 */
package unnamed;

import java.io.ByteArrayOutputStream;

// Hands the JS callback latency ms of audio at a time (one frame at least). Durations are ms of audio.
class AmrRecordHandler {
    /**
     * 8000 samples per second at 2 bytes each gives 16 bytes per ms.
     */
    private static final int BYTES_PER_MS = AudioRecorder.SAMPLE_RATE * 2 / 1000;
    private final ByteArrayOutputStream pending = new ByteArrayOutputStream();
    private AudioRecorder recorder;
    private volatile long recordDuration, frameDuration = 20, latency;
    private volatile boolean running;
    private long recorded;

    void setRecorder(AudioRecorder recorder) { this.recorder = recorder; }
    void setRecordDuration(long duration) { recordDuration = duration; }
    void setFrameDuration(long duration) { frameDuration = duration; }
    void setLatency(long latency) { this.latency = latency; }
    /**
     * The default 20 ms frame is 320 bytes.
     */
    int getFrameBytes() { return (int) (frameDuration * BYTES_PER_MS); }
    void start() { running = true; }
    void stop() { running = false; }

    synchronized void send(RecordData data) {
        // Chunks that arrive while stopped are discarded, not buffered.
        if (!running) {
            return;
        }
        pending.write(data.pcm, 0, data.pcm.length);
        recorded += data.pcm.length;
        // With 20 ms frames and a latency of 100, the threshold is 1600 bytes, so five 320-byte
        // chunks go out together; a latency of 0 sends every frame.
        if (pending.size() >= Math.max(frameDuration, latency) * BYTES_PER_MS) {
            recorder.callback.callback(new RecordData(pending.toByteArray()));
            pending.reset();
        }
        // A duration of 0 means no limit; 3000 ms stops once 48000 bytes have been recorded.
        if (recordDuration > 0 && recorded >= recordDuration * BYTES_PER_MS) {
            AudioRecordManager.getInstance().stop();
        }
    }
}
