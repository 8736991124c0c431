// Stand-in for the error-report SDK as the app ships it, which no registry serves.
package io.sentry.android.core;

public final class G_2 {
    public static final io.sentry.util.e_2 a = new io.sentry.util.e_2();
}
