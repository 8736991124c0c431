// Stand-in for the error-report SDK as the app ships it, which no registry serves.
package io.sentry.cache;

public class c_2 {
    public static final java.nio.charset.Charset u = java.nio.charset.StandardCharsets.UTF_8;
    public final io.sentry.SentryOptions n;

    public c_2(io.sentry.SentryOptions options) {
        this.n = options;
    }
}
