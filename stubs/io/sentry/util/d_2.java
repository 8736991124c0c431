// Stand-in for the error-report SDK as the app ships it, which no registry serves.
package io.sentry.util;

public interface d_2 {
    Object h();
}
