package mac;

public enum HashType {
    SHA1(20),
    SHA224(28),
    SHA256(32),
    SHA384(48),
    SHA512(64);

    public final int maxTagSizeBytes;

    HashType(int maxTagSizeBytes) {
        this.maxTagSizeBytes = maxTagSizeBytes;
    }
}
