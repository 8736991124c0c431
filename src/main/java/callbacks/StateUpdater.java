/*
 * Listener event that records a position discontinuity on a MetricsListener: kind becomes
 * discontinuityReason, and kind 1 also sets isSeeking, which nothing here clears; the constructor
 * keeps only kind.
 */
package callbacks;

import media.PlaybackPosition;

public final class StateUpdater implements mediacommon.ListenerEvent {
    public final int kind;

    public StateUpdater(int kind, PlaybackPosition oldPosition, PlaybackPosition newPosition, EventContext eventContext) {
        this.kind = kind;
    }

    @Override
    public final void invoke(Object obj) {
        PlaybackListener listener = (PlaybackListener) obj;
        // Null check before the cast; a listener that is not a MetricsListener then throws
        // ClassCastException.
        listener.getClass();
        MetricsListener metricsListener = (MetricsListener) listener;
        int kind = this.kind;
        if (kind == 1) {
            metricsListener.isSeeking = true;
        }
        metricsListener.discontinuityReason = kind;
    }
}
