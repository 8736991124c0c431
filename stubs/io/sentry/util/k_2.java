// Stand-in for the error-report SDK as the app ships it, which no registry serves.
package io.sentry.util;

public final class k_2 {
    public static final java.nio.charset.Charset a = java.nio.charset.StandardCharsets.UTF_8;
}
