package aessiv;

import java.util.EnumMap;
import java.util.Map;

import com.google.crypto.tink.proto.OutputPrefixType;

public final class AesSivSerialization {
    public static final Map<OutputPrefixType, AesSivVariant> VARIANTS = new EnumMap<>(OutputPrefixType.class);
    public static final keyserial.ParserBinding PARSER = new keyserial.ParserBinding(new callbacks.PlatformAdapter(1));

    static {
        VARIANTS.put(OutputPrefixType.TINK, AesSivVariant.TINK);
        VARIANTS.put(OutputPrefixType.CRUNCHY, AesSivVariant.CRUNCHY);
        VARIANTS.put(OutputPrefixType.LEGACY, AesSivVariant.CRUNCHY);
        VARIANTS.put(OutputPrefixType.RAW, AesSivVariant.NO_PREFIX);
    }

    private AesSivSerialization() {}
}
