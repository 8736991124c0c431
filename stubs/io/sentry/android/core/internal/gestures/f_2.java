// Stand-in for the error-report SDK as the app ships it, which no registry serves.
package io.sentry.android.core.internal.gestures;

public final class f_2 {
    public io.sentry.j0_2 e;
}
