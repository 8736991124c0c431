// Stand-in for the app's shrunk state checks, which no registry serves.
package androidx.lifecycle;

public final class M_2 {
    private M_2() {}

    public static void i(boolean expression) {
        if (!expression) {
            throw new IllegalStateException();
        }
    }

    public static <T> T j(T reference) {
        if (reference == null) {
            throw new IllegalStateException();
        }
        return reference;
    }
}
