// Stand-in for the error-report SDK as the app ships it, which no registry serves.
package io.sentry.protocol;

import java.util.UUID;

public final class SentryId {
    public static final SentryId EMPTY_ID = new SentryId(new UUID(0, 0));
    private final UUID uuid;

    public SentryId(UUID uuid) {
        this.uuid = uuid;
    }

    /**
     * 32 lowercase hex digits.
     */
    @Override
    public String toString() {
        return uuid.toString().replace("-", "");
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof SentryId && uuid.equals(((SentryId) other).uuid);
    }

    @Override
    public int hashCode() {
        return uuid.hashCode();
    }
}
