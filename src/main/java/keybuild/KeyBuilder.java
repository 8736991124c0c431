package keybuild;

import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;

import aessiv.AesSivParams;
import aessiv.AesSivVariant;
import mac.AesCmacParams;
import mac.HmacParams;
import mac.MacVariant;

/**
 * For parameters: first the key size, second the tag size, third the variant. For a key: first the
 * parameters, second the secret (a TaggedValue of a ByteSequence), third the id requirement.
 */
public final class KeyBuilder {
    public Object first;
    public Object second;
    public Object third;

    public KeyBuilder(AesSivKeyTag tag) {}

    public KeyBuilder(AesCmacParamsTag tag) {}

    public KeyBuilder(AesCmacKeyTag tag) {}

    public KeyBuilder(HmacKeyTag tag) {}

    public void setKeySize(int keySizeBytes) throws InvalidAlgorithmParameterException {
        if (keySizeBytes != 16 && keySizeBytes != 32) {
            throw new InvalidAlgorithmParameterException("Invalid key size " + keySizeBytes + "; only 16-byte and 32-byte AES-CMAC keys are supported");
        }
        first = keySizeBytes;
    }

    public void setTagSize(int tagSizeBytes) throws InvalidAlgorithmParameterException {
        if (tagSizeBytes < 10 || tagSizeBytes > 16) {
            throw new InvalidAlgorithmParameterException("Invalid tag size " + tagSizeBytes + "; must be 10 to 16 bytes");
        }
        second = tagSizeBytes;
    }

    public AesCmacParams buildAesCmacParams() {
        return new AesCmacParams((Integer) first, (Integer) second, (MacVariant) third);
    }

    public keys.CryptoKey buildAesSivKey() throws GeneralSecurityException {
        AesSivParams params = (AesSivParams) first;
        return buildKey(params.keySizeBytes, params.variant != AesSivVariant.NO_PREFIX);
    }

    public keys.CryptoKey buildAesCmacKey() throws GeneralSecurityException {
        AesCmacParams params = (AesCmacParams) first;
        return buildKey(params.keySizeBytes, params.variant != MacVariant.NO_PREFIX);
    }

    public keys.CryptoKey buildHmacKey() throws GeneralSecurityException {
        HmacParams params = (HmacParams) first;
        return buildKey(params.keySizeBytes, params.variant != MacVariant.NO_PREFIX);
    }

    private keys.CryptoKey buildKey(int keySizeBytes, boolean prefixed) throws GeneralSecurityException {
        bytes.ByteSequence keyBytes = (bytes.ByteSequence) ((wrappers.TaggedValue) second).value;
        return new keys.CryptoKey(first, keySizeBytes, prefixed, keyBytes, (Integer) third);
    }
}
