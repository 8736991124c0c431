package mac;

public final class HmacParams {
    public final int keySizeBytes;
    public final int tagSizeBytes;
    public final HashType hashType;
    public final MacVariant variant;

    public HmacParams(int keySizeBytes, int tagSizeBytes, HashType hashType, MacVariant variant) {
        this.keySizeBytes = keySizeBytes;
        this.tagSizeBytes = tagSizeBytes;
        this.hashType = hashType;
        this.variant = variant;
    }
}
