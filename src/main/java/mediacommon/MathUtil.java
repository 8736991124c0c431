package mediacommon;

public final class MathUtil {
    private MathUtil() {}

    public static int ceilDivide(int numerator, int denominator) {
        return -Math.floorDiv(-numerator, denominator);
    }
}
