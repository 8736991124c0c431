package extractor;

import android.net.Uri;

import java.util.Map;

public interface ExtractorSource {
    ExtractorSource setSubtitleParserFactory(subtitle.SubtitleParserFactory parserFactory);

    ExtractorSource setTextTranscodingEnabled(boolean enabled);

    ContainerExtractor[] createExtractors(Uri uri, Map headers);
}
