// Stand-in for the error-report SDK as the app ships it, which no registry serves.
package io.sentry.transport;

public interface g_2 {
    long f();
}
