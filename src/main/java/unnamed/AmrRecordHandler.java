package unnamed;

import java.io.ByteArrayOutputStream;

/**
 * Hands recorded audio to the JS callback, latency ms of it at a time (at least one frame), and
 * stops the recording once the record duration is reached. Durations are in ms of audio.
 */
public class AmrRecordHandler {
    // 8 kHz, 2 bytes a sample.
    private static final int BYTES_PER_MS = AudioRecorder.SAMPLE_RATE * 2 / 1000;
    private final ByteArrayOutputStream pending = new ByteArrayOutputStream();
    private AudioRecorder recorder;
    private volatile long recordDuration;
    private volatile long frameDuration = 20;
    private volatile long latency;
    private volatile boolean running;
    private long recordedBytes;

    public void setRecorder(AudioRecorder recorder) { this.recorder = recorder; }
    public void setRecordDuration(long duration) { recordDuration = duration; }
    public void setFrameDuration(long duration) { frameDuration = duration; }
    public void setLatency(long latency) { this.latency = latency; }
    public int getFrameBytes() { return (int) (frameDuration * BYTES_PER_MS); }

    public synchronized void start() {
        pending.reset();
        recordedBytes = 0;
        running = true;
    }

    public void stop() { running = false; }

    public synchronized void send(RecordData data) {
        if (!running) {
            return;
        }
        pending.write(data.pcm, 0, data.pcm.length);
        recordedBytes += data.pcm.length;
        if (pending.size() >= Math.max(frameDuration, latency) * BYTES_PER_MS) {
            recorder.callback.callback(new RecordData(pending.toByteArray()));
            pending.reset();
        }
        if (recordDuration > 0 && recordedBytes >= recordDuration * BYTES_PER_MS) {
            AudioRecordManager.getInstance().stop();
        }
    }
}
