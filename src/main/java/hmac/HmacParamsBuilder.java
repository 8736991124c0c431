package hmac;

import java.security.InvalidAlgorithmParameterException;

import mac.HashType;
import mac.HmacParams;
import mac.MacVariant;

public final class HmacParamsBuilder {
    public int keySizeBytes;
    public int tagSizeBytes;
    public HashType hashType;
    public MacVariant variant;

    public HmacParamsBuilder(HmacBuilderTag tag) {}

    /**
     * Refuses a key under 16 bytes, and a tag under 10 bytes or longer than the hash gives.
     */
    public HmacParams build() throws InvalidAlgorithmParameterException {
        if (keySizeBytes < 16) {
            throw new InvalidAlgorithmParameterException("Invalid key size " + keySizeBytes + "; must be at least 16 bytes");
        }
        if (tagSizeBytes < 10 || tagSizeBytes > hashType.maxTagSizeBytes) {
            throw new InvalidAlgorithmParameterException("Invalid tag size " + tagSizeBytes + " for " + hashType);
        }
        return new HmacParams(keySizeBytes, tagSizeBytes, hashType, variant);
    }
}
