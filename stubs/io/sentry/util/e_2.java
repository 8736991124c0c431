// Stand-in for the error-report SDK as the app ships it, which no registry serves.
package io.sentry.util;

public final class e_2 {
}
