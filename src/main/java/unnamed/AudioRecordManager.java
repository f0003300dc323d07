/*
 * Runs AMR audio recording as a process-wide singleton. The first start, or the first start after
 * a stop, builds a dispatcher, PCM pipeline, recorder and handler. The dispatcher fans PCM out to
 * the pipeline and to registered consumers, while pipeline, recorder and handler are cross-linked.
 * start and stop are guarded by the volatile running flag, and they tell state listeners the
 * current session id. stop clears initialized, so the next start rebuilds every component.
 */
package unnamed;

import android.util.ArrayMap;

import com.autonavi.minimap.ajx3.core.JsFunctionCallback;

import io.kvh.media.amr.AmrDecoder;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class AudioRecordManager {

    /**
     * Holder idiom: the instance is created when getInstance first touches this class, and JVM
     * class initialization makes that thread-safe.
     */
    public static final class InstanceHolder {
        public static final AudioRecordManager instance = new AudioRecordManager();
    }

    public static AudioRecordManager getInstance() {
        return InstanceHolder.instance;
    }

    /**
     * running guards start and stop. initialized tells addPcmConsumer whether a live dispatcher
     * exists.
     */
    public volatile boolean running;
    public volatile boolean initialized;

    /**
     * These are set by markActive and read by isTimedOut and isInterrupted; they are plain,
     * non-volatile fields.
     */
    public long lastActiveTime = 0;
    public boolean interrupted = false;

    public PcmDispatcher dispatcher;
    public PcmPipeline pcmPipeline;
    public AudioRecorder recorder;
    public AmrRecordHandler recordHandler;

    /**
     * Consumers persist across stop, so each re-initialization re-attaches them to the new
     * dispatcher.
     */
    public final List<PcmConsumer> pcmConsumers = new ArrayList<>();
    public final List<RecordStateListener> dataListeners = new ArrayList<>();

    /**
     * The pipeline must exist before attachConsumers adds it to the dispatcher; the recorder and
     * handler are then linked to each other and to the pipeline.
     */
    public final void initialize(int recordType, JsFunctionCallback callback) {
        AmrDecoder.init();

        dispatcher = new PcmDispatcher();
        pcmPipeline = new PcmPipeline();
        recorder = new AudioRecorder(recordType, callback);
        recordHandler = new AmrRecordHandler();

        attachConsumers();

        pcmPipeline.setRecorder(recorder);
        pcmPipeline.setHandler(recordHandler);

        recorder.setHandler(recordHandler);

        recordHandler.setRecorder(recorder);
        AmrHelper.getInstance().prepare();
    }

    /**
     * The pipeline is always attached first. With no extra consumers the method returns before
     * logging anything.
     */
    public final void attachConsumers() {
        dispatcher.addConsumer(pcmPipeline);
        synchronized (pcmConsumers) {
            if (pcmConsumers.isEmpty()) {
                return;
            }
            for (PcmConsumer pcmDataConsumer : pcmConsumers) {
                dispatcher.addConsumer(pcmDataConsumer);
            }
            Map<String, String> data = new ArrayMap<>();
            data.put("action", "AmrAudioRecordManager.initPcmConsumers()");
            data.put("pcmConsPendingListSize", "" + pcmConsumers.size());
            AppLog.logEvent("native", "audio_record", data);
        }
    }

    public boolean isRunning() {
        return running;
    }

    public boolean isInterrupted() {
        return interrupted;
    }

    /**
     * Counts as timed out when more than 2000 ms have passed since markActive. Example: marked at
     * 10000 ms, the check is false at 12000 and true at 12001. Before any mark, lastActiveTime is
     * 0, so this is true.
     */
    public boolean isTimedOut() {
        return (System.currentTimeMillis() - lastActiveTime) > 2000;
    }

    public void markActive(boolean interrupted) {
        lastActiveTime = System.currentTimeMillis();
        this.interrupted = interrupted;
    }

    public void notifyStarted(String handleId) {
        synchronized (dataListeners) {
            for (RecordStateListener dataListener : dataListeners) {
                dataListener.onStart(handleId);
            }
        }
    }

    public void notifyStopped(String handleId) {
        synchronized (dataListeners) {
            for (RecordStateListener dataListener : dataListeners) {
                dataListener.onStop(handleId);
            }
        }
    }

    /**
     * Null listeners and equal duplicates are ignored.
     */
    public void addDataListener(RecordStateListener dataListener) {
        if (dataListener == null) {
            return;
        }

        synchronized (dataListeners) {
            if (!dataListeners.contains(dataListener)) {
                dataListeners.add(dataListener);
            }
        }
    }

    /**
     * The consumer is also put on the live dispatcher when already initialized; otherwise it waits
     * for the next initialize.
     */
    public void addPcmConsumer(PcmConsumer pcmConsumer) {
        synchronized (pcmConsumers) {
            if (!pcmConsumers.contains(pcmConsumer)) {
                pcmConsumers.add(pcmConsumer);
            }
        }

        if (initialized) {
            dispatcher.addConsumer(pcmConsumer);
        }
    }

    /**
     * This is a no-op until the first initialize creates recordHandler. The handler is not cleared
     * by stop, so later calls still reach it.
     */
    public void sendData(final RecordData data) {
        if (recordHandler != null) {
            recordHandler.send(data);
        }
    }

    public void setRecordDuration(long duration) {
        if (recordHandler != null) {
            recordHandler.setRecordDuration(duration);
        }
    }

    public void setFrameDuration(long duration) {
        if (recordHandler != null) {
            recordHandler.setFrameDuration(duration);
        }
    }

    public void setLatency(long latency) {
        if (recordHandler != null) {
            recordHandler.setLatency(latency);
        }
    }

    public void start(final int recordType, final JsFunctionCallback jsFunctionCallback) {
        Map<String, String> data = new ArrayMap<>();
        data.put("action", "AmrAudioRecordManager.start()");
        data.put("mIsRunning", "" + running);
        data.put("mInitialized", "" + initialized);
        // A second start while running only logs and returns.
        if (running) {
            data.put("msg", "mIsRunning == true，return");
            AppLog.logEvent("native", "audio_record", data);
            return;
        }
        AppLog.logEvent("native", "audio_record", data);
        // initialized becomes true only after initialize completes.
        if (!initialized) {
            initialize(recordType, jsFunctionCallback);
            initialized = true;
        }

        running = true;
        // Listeners hear about the start before the dispatcher and pipeline begin.
        notifyStarted(RecordSession.getInstance().getId());

        dispatcher.start();
        pcmPipeline.start();

        if (recordHandler != null) {
            recordHandler.start();
        }
    }

    public void stop() {
        Map<String, String> data = new ArrayMap<>();
        data.put("action", "AmrAudioRecordManager.stop()");
        data.put("mIsRunning", "" + running);
        data.put("mInitialized", "" + initialized);
        AppLog.logEvent("native", "audio_record", data);
        // Stopping when not running only logs.
        if (!running) {
            return;
        }

        // Clearing initialized forces the next start to build fresh components.
        initialized = false;
        running = false;
        notifyStopped(RecordSession.getInstance().getId());

        dispatcher.stop();
        pcmPipeline.stop();

        if (recordHandler != null) {
            recordHandler.stop();
        }
        // The recorder is released last, after the dispatcher, pipeline and handler have stopped.
        recorder.release();
    }

}
