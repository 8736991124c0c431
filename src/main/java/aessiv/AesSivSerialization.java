package aessiv;

import java.util.EnumMap;
import java.util.Map;

import protos.OutputPrefix;

public final class AesSivSerialization {
    public static final Map<OutputPrefix, AesSivVariant> VARIANTS = new EnumMap<>(OutputPrefix.class);
    public static final keyserial.ParserBinding PARSER = new keyserial.ParserBinding(new callbacks.PlatformAdapter(1));

    static {
        VARIANTS.put(OutputPrefix.TINK, AesSivVariant.TINK);
        VARIANTS.put(OutputPrefix.CRUNCHY, AesSivVariant.CRUNCHY);
        VARIANTS.put(OutputPrefix.LEGACY, AesSivVariant.CRUNCHY);
        VARIANTS.put(OutputPrefix.RAW, AesSivVariant.NO_PREFIX);
    }

    private AesSivSerialization() {}
}
