// Stand-in for the error-report SDK as the app ships it, which no registry serves.
package io.sentry.android.core;

/**
 * This stub adds nothing to SentryOptions, unlike Sentry's SentryAndroidOptions, which carries
 * Android-only settings such as ANR detection.
 */
public final class SentryAndroidOptions extends io.sentry.SentryOptions {
}
