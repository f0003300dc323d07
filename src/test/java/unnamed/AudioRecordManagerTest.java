package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.media.AudioRecord;
import android.media.MediaRecorder;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAudioRecord;

@RunWith(RobolectricTestRunner.class)
public class AudioRecordManagerTest {
    final AudioRecordManager manager = AudioRecordManager.getInstance();
    final List<String> events = new ArrayList<>();
    final List<RecordData> sent = new ArrayList<>();
    final AtomicInteger consumed = new AtomicInteger();
    final AtomicInteger repeats = new AtomicInteger();
    byte[] last;
    final RecordStateListener listener = new RecordStateListener() {
        @Override
        public void onStart(String id) {
            events.add("start " + id);
        }

        @Override
        public void onStop(String id) {
            events.add("stop " + id);
        }
    };
    final PcmConsumer consumer = (pcm, length) -> {
        repeats.addAndGet(pcm == last ? 1 : 0);
        last = pcm;
        consumed.addAndGet(length);
    };

    @Before
    public void microphone() {
        ShadowAudioRecord.setSource(new ShadowAudioRecord.AudioRecordSource() {
            @Override
            public int readInByteArray(byte[] buffer, int offset, int size, boolean blocking) {
                buffer[offset] = 7;
                return size;
            }
        });
    }

    @After
    public void stopRecording() {
        manager.stop();
        manager.dataListeners.clear();
        manager.pcmConsumers.clear();
    }

    void start() {
        manager.start(MediaRecorder.AudioSource.MIC, args -> {
            synchronized (sent) {
                sent.add((RecordData) args[0]);
            }
            return null;
        });
    }

    static void await(java.util.function.BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            Thread.sleep(10);
        }
        assertTrue(condition.getAsBoolean());
    }

    @Test
    public void startRecordStopRound() throws Exception {
        manager.addDataListener(listener);
        manager.addPcmConsumer(consumer);
        start();
        String id = RecordSession.getInstance().getId();
        assertEquals("start " + id, events.get(0));
        await(() -> consumed.get() > 0 && !sent.isEmpty());
        synchronized (sent) {
            assertEquals(7, sent.get(0).pcm[0]);
        }
        AudioRecorder recorder = manager.recorder;
        PcmDispatcher dispatcher = manager.dispatcher;
        manager.stop();
        assertEquals(List.of("start " + id, "stop " + id), events);
        assertEquals(AudioRecord.STATE_UNINITIALIZED, recorder.record.getState());
        start();
        assertNotSame(dispatcher, manager.dispatcher);
        consumed.set(0);
        await(() -> consumed.get() > 0);
    }

    @Test
    public void repeatedCallsAreIgnored() throws Exception {
        manager.addDataListener(null);
        manager.addDataListener(listener);
        manager.addDataListener(listener);
        manager.stop();
        start();
        start();
        manager.addPcmConsumer(consumer);
        manager.addPcmConsumer(consumer);
        await(() -> consumed.get() > 0);
        assertEquals(1, events.size());
        assertEquals(1, manager.pcmConsumers.size());
        assertEquals(0, repeats.get());
        assertTrue(StartTest.logs().stream().anyMatch(line -> line.contains("mIsRunning == true，return")));
    }

    @Test
    public void handlerSettersShapeAndEndTheRecording() throws Exception {
        AudioRecordManager fresh = new AudioRecordManager();
        fresh.setRecordDuration(1);
        fresh.sendData(new RecordData(new byte[1]));
        assertNull(fresh.recordHandler);
        manager.addDataListener(listener);
        start();
        manager.setFrameDuration(10);
        manager.setLatency(40);
        manager.setRecordDuration(200);
        await(() -> !manager.isRunning());
        assertEquals(2, events.size());
        synchronized (sent) {
            assertEquals(640, sent.get(sent.size() - 1).pcm.length);
        }
    }

    @Test
    public void activityTimesOutAfter2Seconds() {
        AudioRecordManager fresh = new AudioRecordManager();
        assertTrue(fresh.isTimedOut());
        fresh.markActive(true);
        assertFalse(fresh.isTimedOut());
        assertTrue(fresh.isInterrupted());
        fresh.lastActiveTime -= 2001;
        assertTrue(fresh.isTimedOut());
    }
}
