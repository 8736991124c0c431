package aessiv;

public final class AesSivParams {
    public final int keySizeBytes;
    public final AesSivVariant variant;

    public AesSivParams(int keySizeBytes, AesSivVariant variant) {
        this.keySizeBytes = keySizeBytes;
        this.variant = variant;
    }
}
