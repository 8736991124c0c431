// Stand-in for the error-report SDK as the app ships it, which no registry serves.
package io.sentry.util;

import java.util.UUID;

public final class l_2 {
    /**
     * Writes the value as 16 lowercase hex digits.
     */
    public static void a(char[] dest, long value) {
        for (int index = 15; index >= 0; index--, value >>>= 4) {
            dest[index] = Character.forDigit((int) (value & 0xf), 16);
        }
    }

    public static String b(UUID uuid) {
        return uuid.toString();
    }
}
