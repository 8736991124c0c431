package keyserial;

import java.security.GeneralSecurityException;

public interface KeyParsingFunction {
    keys.CryptoKey parseKey(Serialization serialized) throws GeneralSecurityException;
}
