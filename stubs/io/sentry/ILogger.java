// Stand-in for the error-report SDK as the app ships it, which no registry serves.
package io.sentry;

public interface ILogger {
    void e(SentryLevel level, String format, Object... args);

    void l(SentryLevel level, String message, Throwable error);
}
