// Stand-in for the error-report SDK as the app ships it, which no registry serves.
package io.sentry;

import java.net.URI;

public final class Dsn {
    /**
     * The public key: the user part of the DSN up to any ':'.
     */
    public final String b;

    public Dsn(String dsn) {
        // This stub reads only the public key, and a DSN without user info fails with a
        // NullPointerException, whereas Sentry's Dsn also requires a host and project id and
        // reports any bad DSN as IllegalArgumentException.
        String userInfo = URI.create(dsn).getUserInfo();
        int colon = userInfo.indexOf(':');
        b = colon < 0 ? userInfo : userInfo.substring(0, colon);
    }
}
