package source;

public final class RawSubtitleExtractor implements extractor.ContainerExtractor {
    public final media.TrackFormat format;

    public RawSubtitleExtractor(media.TrackFormat format) {
        this.format = format;
    }
}
