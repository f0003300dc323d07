/*
 * Wraps one PCM batch; the array is stored as given, not copied.
 */
package unnamed;

class RecordData {
    final byte[] pcm;

    RecordData(byte[] pcm) { this.pcm = pcm; }
}
