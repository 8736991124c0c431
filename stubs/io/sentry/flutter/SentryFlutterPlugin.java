// Stand-in for the error-report SDK as the app ships it, which no registry serves.
package io.sentry.flutter;

import io.sentry.android.core.SentryAndroidOptions;

import java.util.Map;

public final class SentryFlutterPlugin {
    /**
     * Applies the args' dsn, release and environment where present.
     */
    public static void b(SentryFlutterPlugin plugin, Map args, SentryAndroidOptions options) {
        if (args.containsKey("dsn")) {
            options.setDsn((String) args.get("dsn"));
        }
        if (args.containsKey("release")) {
            options.setRelease((String) args.get("release"));
        }
        if (args.containsKey("environment")) {
            options.setEnvironment((String) args.get("environment"));
        }
    }

    public static void a(String key, channel.MethodResult result, io.sentry.Y_2 scope) {
        scope.getContexts().remove(key);
        result.success("");
    }
}
