// Stand-in for the error-report SDK as the app ships it, which no registry serves.
package io.sentry.android.core;

public final class E_2 {
    public static int a() {
        return android.content.pm.PackageManager.GET_SIGNING_CERTIFICATES;
    }
}
