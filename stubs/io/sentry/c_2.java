// Stand-in for the error-report SDK as the app ships it, which no registry serves.
package io.sentry;

import java.util.HashMap;
import java.util.Map;

/**
 * The baggage: e while it is still mutable, c the sample rate.
 */
public final class c_2 {
    public boolean e = true;
    public String c;
    public final Map<String, String> values = new HashMap<>();

    /**
     * This stub writes whether or not e is set and removes the key on a null value, whereas
     * Sentry's Baggage changes values only while it is still mutable.
     */
    public void b(String key, String value) {
        if (value == null) {
            values.remove(key);
        } else {
            values.put(key, value);
        }
    }
}
