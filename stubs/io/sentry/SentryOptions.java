// Stand-in for the error-report SDK as the app ships it, which no registry serves.
package io.sentry;

public class SentryOptions {
    /**
     * This stub's default logger prints every message to standard output, whereas Sentry's
     * SentryOptions starts with a no-op logger that drops them until one is set.
     */
    private ILogger logger = new ILogger() {
        @Override
        public void e(SentryLevel level, String format, Object... args) {
            System.out.println(level + ": " + String.format(format, args));
        }

        @Override
        public void l(SentryLevel level, String message, Throwable error) {
            System.out.println(level + ": " + message + ": " + error);
        }
    };
    private String cacheDirPath;
    private String release;
    private String environment;
    private String dsn;

    public ILogger getLogger() {
        return logger;
    }

    public void setLogger(ILogger logger) {
        this.logger = logger;
    }

    public String getCacheDirPath() {
        return cacheDirPath;
    }

    public void setCacheDirPath(String cacheDirPath) {
        this.cacheDirPath = cacheDirPath;
    }

    public String getRelease() {
        return release;
    }

    public void setRelease(String release) {
        this.release = release;
    }

    public String getEnvironment() {
        return environment;
    }

    public void setEnvironment(String environment) {
        this.environment = environment;
    }

    public void setDsn(String dsn) {
        this.dsn = dsn;
    }

    /**
     * This stub builds a new Dsn on every call, and a null dsn fails at once, whereas Sentry's
     * SentryOptions parses the DSN once and caches the result.
     */
    public Dsn retrieveParsedDsn() {
        return new Dsn(dsn);
    }
}
