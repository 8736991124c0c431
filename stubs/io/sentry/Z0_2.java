// Stand-in for the error-report SDK as the app ships it, which no registry serves.
package io.sentry;

public final class Z0_2 {
    public static final java.nio.charset.Charset i = java.nio.charset.StandardCharsets.UTF_8;
}
