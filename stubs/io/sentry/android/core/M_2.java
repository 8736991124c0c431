// Stand-in for the error-report SDK as the app ships it, which no registry serves.
package io.sentry.android.core;

public final class M_2 {
    public boolean n;
    public boolean o;
    public java.util.concurrent.CountDownLatch p;
}
