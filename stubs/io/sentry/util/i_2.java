// Stand-in for the error-report SDK as the app ships it, which no registry serves.
package io.sentry.util;

public final class i_2 {
    private static final h_2 SHARED = new h_2();

    public static h_2 a() {
        return SHARED;
    }
}
