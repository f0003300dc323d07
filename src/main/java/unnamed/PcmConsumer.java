package unnamed;

/**
 * Receives PCM chunks; only the first length bytes are valid.
 */
interface PcmConsumer {
    void onPcm(byte[] pcm, int length);
}
