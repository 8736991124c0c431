package subtitle;

public interface SubtitleParserFactory {
}
