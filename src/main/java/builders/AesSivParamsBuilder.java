package builders;

import aessiv.AesSivParams;
import aessiv.AesSivVariant;

public final class AesSivParamsBuilder {
    public int keySizeBytes;
    public AesSivVariant variant;

    public AesSivParamsBuilder(AesSivBuilderTag tag) {}

    public AesSivParams build() {
        return new AesSivParams(keySizeBytes, variant);
    }
}
