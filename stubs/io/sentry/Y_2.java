// Stand-in for the error-report SDK as the app ships it, which no registry serves.
package io.sentry;

import io.sentry.protocol.SentryId;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

/**
 * The scope.
 */
public final class Y_2 {
    private j0_2 transaction;
    private final Map<String, Object> contexts = new HashMap<>();
    private final propagation.PropagationState propagationState =
            new propagation.PropagationState(new c_2(), new SentryId(UUID.randomUUID()));
    private SentryId replayId = SentryId.EMPTY_ID;

    public void x() {
        transaction = null;
    }

    public void F(o1_2 callback) {
        callback.b(transaction);
    }

    public propagation.PropagationState P() {
        return propagationState;
    }

    public SentryId O() {
        return replayId;
    }

    public void clear() {
        transaction = null;
        contexts.clear();
    }

    public void setTransaction(j0_2 transaction) {
        this.transaction = transaction;
    }

    public void setReplayId(SentryId replayId) {
        this.replayId = replayId;
    }

    public void setContexts(String key, Object value) {
        contexts.put(key, value);
    }

    public Map<String, Object> getContexts() {
        return contexts;
    }
}
