/*
 * Starts and stops the recorder's capture and forwards each dispatched chunk, copied to its valid
 * length, to AmrRecordHandler; setRecorder must run before start or stop.
 */
package unnamed;

import java.util.Arrays;

class PcmPipeline implements PcmConsumer {
    private AudioRecorder recorder;
    private AmrRecordHandler handler;

    void setRecorder(AudioRecorder recorder) { this.recorder = recorder; }
    void setHandler(AmrRecordHandler handler) { this.handler = handler; }
    void start() { recorder.record.startRecording(); }
    void stop() { recorder.record.stop(); }

    @Override
    public void onPcm(byte[] pcm, int length) { handler.send(new RecordData(Arrays.copyOf(pcm, length))); }
}
