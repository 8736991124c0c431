package extractor;

/**
 * Handed in by the library's caller.
 */
public interface TrackOutput {
    void writeSampleData(int length, mediacommon.ScratchBuffer data);

    void writeSampleMetadata(long timeUs, int flags, int size, int offset, Object cryptoData);
}
