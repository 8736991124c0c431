package keys;

import java.security.GeneralSecurityException;

import bytes.ByteSequence;

public final class CryptoKey {
    public final Object parameters;
    public final ByteSequence keyBytes;
    public final Integer idRequirement;

    /**
     * A prefixed key needs an id requirement and an unprefixed one must have none.
     */
    public CryptoKey(Object parameters, int keySizeBytes, boolean prefixed, ByteSequence keyBytes, Integer idRequirement)
            throws GeneralSecurityException {
        if (keyBytes.size() != keySizeBytes) {
            throw new GeneralSecurityException("Key size mismatch: " + keyBytes.size() + " bytes for a " + keySizeBytes + "-byte key");
        }
        if (prefixed && idRequirement == null) {
            throw new GeneralSecurityException("A key with an output prefix needs an id requirement");
        }
        if (!prefixed && idRequirement != null) {
            throw new GeneralSecurityException("A key without an output prefix takes no id requirement");
        }
        this.parameters = parameters;
        this.keyBytes = keyBytes;
        this.idRequirement = idRequirement;
    }
}
