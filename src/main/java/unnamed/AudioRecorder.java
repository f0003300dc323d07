/*
 * Captures mono 16-bit PCM at 8000 Hz from the given audio source and keeps the JS callback that
 * AmrRecordHandler sends batches to.
 */
package unnamed;

import android.media.*;

import com.autonavi.minimap.ajx3.core.JsFunctionCallback;

import java.util.Arrays;

class AudioRecorder {
    static final int SAMPLE_RATE = 8000;
    final AudioRecord record;
    final JsFunctionCallback callback;
    private AmrRecordHandler handler;

    AudioRecorder(int recordType, JsFunctionCallback callback) {
        this.callback = callback;
        int format = AudioFormat.ENCODING_PCM_16BIT;
        // Uses the platform's minimum buffer size for this rate and format.
        int bufferSize = AudioRecord.getMinBufferSize(SAMPLE_RATE, AudioFormat.CHANNEL_IN_MONO, format);
        record = new AudioRecord(recordType, SAMPLE_RATE, AudioFormat.CHANNEL_IN_MONO, format, bufferSize);
    }

    void setHandler(AmrRecordHandler handler) { this.handler = handler; }
    void release() { record.release(); }

    // One frame of the handler's frame duration; null once the recorder fails or is released.
    byte[] read() {
        // setHandler must run first, because the buffer is sized from the handler's frame
        // duration, which is 320 bytes at the default 20 ms.
        byte[] buffer = new byte[handler.getFrameBytes()];
        int length = record.read(buffer, 0, buffer.length);
        // A short read is trimmed to the bytes actually filled; a negative result is an
        // AudioRecord error code.
        return length < 0 ? null : Arrays.copyOf(buffer, length);
    }
}
