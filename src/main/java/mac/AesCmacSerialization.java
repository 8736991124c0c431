package mac;

import java.security.GeneralSecurityException;

import com.google.crypto.tink.proto.OutputPrefixType;

public final class AesCmacSerialization {
    public static final keyserial.ParserBinding PARSER = new keyserial.ParserBinding(new callbacks.PlatformAdapter(6));

    private AesCmacSerialization() {}

    public static MacVariant toVariant(OutputPrefixType prefix) throws GeneralSecurityException {
        switch (prefix) {
            case TINK:
                return MacVariant.TINK;
            case CRUNCHY:
                return MacVariant.CRUNCHY;
            case LEGACY:
                return MacVariant.LEGACY;
            case RAW:
                return MacVariant.NO_PREFIX;
            default:
                throw new GeneralSecurityException("Unable to parse OutputPrefixType: " + prefix.getNumber());
        }
    }
}
