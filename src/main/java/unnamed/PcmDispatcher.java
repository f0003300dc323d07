/*
 * Pulls PCM frames from the manager's current recorder on its own thread and passes each frame to
 * every registered consumer.
 */
package unnamed;

import java.util.concurrent.CopyOnWriteArrayList;

class PcmDispatcher {
    private final CopyOnWriteArrayList<PcmConsumer> consumers = new CopyOnWriteArrayList<>();
    private volatile boolean running;

    /**
     * Adding the same consumer twice has no effect; the copy-on-write list lets consumers be added
     * while the loop runs.
     */
    void addConsumer(PcmConsumer consumer) { consumers.addIfAbsent(consumer); }

    void start() {
        running = true;
        // The recorder is captured once at start, so a later swap in AudioRecordManager does not
        // reach a loop that is already running.
        AudioRecorder recorder = AudioRecordManager.getInstance().recorder;
        new Thread(() -> {
            // Ends when stop clears the flag or when the recorder returns null.
            while (running) {
                byte[] pcm = recorder.read();
                if (pcm == null) {
                    break;
                }
                for (PcmConsumer consumer : consumers) {
                    consumer.onPcm(pcm, pcm.length);
                }
            }
        }, "pcm-dispatcher").start();
    }

    void stop() { running = false; }
}
