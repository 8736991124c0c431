/*
 * Listener event that, for kind 0, only null-checks the listener and, for any other kind, stores
 * the captured error into the playbackError field of a MetricsListener; the event context passed
 * to the constructor is not kept.
 */
package callbacks;

import media.PlaybackError;

public final class FieldSetter implements mediacommon.ListenerEvent {
    public final int kind;
    public final PlaybackError config;

    public FieldSetter(EventContext eventContext, player.PlayerError config, int kind) {
        this.kind = kind;
        this.config = config;
    }

    @Override
    public final void invoke(Object obj) {
        PlaybackListener listener = (PlaybackListener) obj;
        switch (this.kind) {
            case 0:
                listener.getClass();
                return;
            default:
                // Listeners that are not MetricsListener throw ClassCastException here.
                MetricsListener metricsListener = (MetricsListener) listener;
                metricsListener.playbackError = this.config;
                return;
        }
    }
}
