package propagation;

import io.sentry.protocol.SentryId;

public final class PropagationState {
    public final io.sentry.c_2 baggage;
    public final SentryId traceId;

    public PropagationState(io.sentry.c_2 baggage, SentryId traceId) {
        this.baggage = baggage;
        this.traceId = traceId;
    }
}
