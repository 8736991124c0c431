package source;

public final class SourceFactory {
    public final subtitle.SubtitleParserFactory subtitleParserFactory;

    public SourceFactory(subtitle.SubtitleParserFactory subtitleParserFactory) {
        this.subtitleParserFactory = subtitleParserFactory;
    }
}
