package keyserial;

import java.security.GeneralSecurityException;

public interface KeyParser {
    keys.CryptoKey parseKey(Serialization serialized) throws GeneralSecurityException;
}
