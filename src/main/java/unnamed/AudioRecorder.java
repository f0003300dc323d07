package unnamed;

import android.media.AudioFormat;
import android.media.AudioRecord;

import com.autonavi.minimap.ajx3.core.JsFunctionCallback;

import java.util.Arrays;

public class AudioRecorder {
    public static final int SAMPLE_RATE = 8000;
    public final AudioRecord record;
    public final JsFunctionCallback callback;
    private AmrRecordHandler handler;

    public AudioRecorder(int recordType, JsFunctionCallback callback) {
        this.callback = callback;
        int bufferSize = AudioRecord.getMinBufferSize(SAMPLE_RATE, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT);
        record = new AudioRecord(recordType, SAMPLE_RATE, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT, bufferSize);
    }

    public void setHandler(AmrRecordHandler handler) { this.handler = handler; }

    // Reads one frame of the handler's frame duration; null once the recorder fails or is released.
    public byte[] read() {
        byte[] buffer = new byte[handler.getFrameBytes()];
        int length = record.read(buffer, 0, buffer.length);
        return length < 0 ? null : Arrays.copyOf(buffer, length);
    }

    public void release() { record.release(); }
}
