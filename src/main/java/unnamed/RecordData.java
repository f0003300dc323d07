package unnamed;

public class RecordData {
    public final byte[] pcm;

    public RecordData(byte[] pcm) { this.pcm = pcm; }
}
