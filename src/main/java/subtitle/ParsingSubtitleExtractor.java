package subtitle;

public final class ParsingSubtitleExtractor implements extractor.ContainerExtractor {
    public final Object parser;
    public final media.TrackFormat format;

    public ParsingSubtitleExtractor(Object parser, media.TrackFormat format) {
        this.parser = parser;
        this.format = format;
    }
}
