// Stand-in for the error-report SDK as the app ships it, which no registry serves.
package io.sentry;

/**
 * This stub has only DEBUG and ERROR, while Sentry's SentryLevel also has INFO, WARNING and FATAL.
 */
public enum SentryLevel {
    DEBUG,
    ERROR
}
