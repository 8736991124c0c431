package mac;

import java.security.GeneralSecurityException;

import com.google.crypto.tink.proto.OutputPrefixType;

public final class HmacSerialization {
    public static final keyserial.ParserBinding PARSER = new keyserial.ParserBinding(new callbacks.PlatformAdapter(7));

    private HmacSerialization() {}

    /**
     * The same rule as AES-CMAC's.
     */
    public static MacVariant toVariant(OutputPrefixType prefix) throws GeneralSecurityException {
        return AesCmacSerialization.toVariant(prefix);
    }

    public static HashType toHashType(com.google.crypto.tink.proto.HashType hash) throws GeneralSecurityException {
        try {
            return HashType.valueOf(hash.name());
        } catch (IllegalArgumentException e) {
            throw new GeneralSecurityException("Unable to parse HashType: " + hash);
        }
    }
}
