package keyserial;

import java.security.GeneralSecurityException;

public final class ParserBinding implements KeyParser {
    public final KeyParsingFunction function;

    public ParserBinding(KeyParsingFunction function) {
        this.function = function;
    }

    @Override
    public keys.CryptoKey parseKey(Serialization serialized) throws GeneralSecurityException {
        return function.parseKey(serialized);
    }
}
