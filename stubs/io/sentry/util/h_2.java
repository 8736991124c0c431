// Stand-in for the error-report SDK as the app ships it, which no registry serves.
package io.sentry.util;

import java.security.SecureRandom;

public final class h_2 {
    private final SecureRandom random = new SecureRandom();

    public void b(byte[] bytes) {
        random.nextBytes(bytes);
    }
}
