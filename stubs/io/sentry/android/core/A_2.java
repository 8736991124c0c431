// Stand-in for the error-report SDK as the app ships it, which no registry serves.
package io.sentry.android.core;

public final class A_2 {
    public Long q;
}
