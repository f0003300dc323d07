package unnamed;

import java.util.Arrays;

public class PcmPipeline implements PcmConsumer {
    private AudioRecorder recorder;
    private AmrRecordHandler handler;

    public void setRecorder(AudioRecorder recorder) { this.recorder = recorder; }
    public void setHandler(AmrRecordHandler handler) { this.handler = handler; }
    public void start() { recorder.record.startRecording(); }
    public void stop() { recorder.record.stop(); }

    @Override
    public void onPcm(byte[] pcm, int length) { handler.send(new RecordData(Arrays.copyOf(pcm, length))); }
}
