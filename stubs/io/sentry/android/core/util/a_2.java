// Stand-in for the error-report SDK as the app ships it, which no registry serves.
package io.sentry.android.core.util;

public interface a_2 {
    Object b(android.content.Context context);
}
