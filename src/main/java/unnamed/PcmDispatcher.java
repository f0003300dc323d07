package unnamed;

import java.util.concurrent.CopyOnWriteArrayList;

public class PcmDispatcher {
    private final CopyOnWriteArrayList<PcmConsumer> consumers = new CopyOnWriteArrayList<>();
    private volatile boolean running;

    public void addConsumer(PcmConsumer consumer) { consumers.addIfAbsent(consumer); }

    public void start() {
        running = true;
        final AudioRecorder recorder = AudioRecordManager.getInstance().recorder;
        new Thread(() -> {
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

    public void stop() { running = false; }
}
