package unnamed;

public interface PcmConsumer {
    void onPcm(byte[] pcm, int length);
}
