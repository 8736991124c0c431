package extractor;

/**
 * Handed in by the library's caller.
 */
public interface SubtitleParserProvider extends subtitle.SubtitleParserFactory {
    boolean supportsFormat(media.TrackFormat format);

    /**
     * Gives the parser for the format.
     */
    Object create(media.TrackFormat format);
}
