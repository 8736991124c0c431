package callbacks;

import java.util.ArrayList;
import java.util.List;

public final class MetricsListener implements PlaybackListener {
    public metrics.PendingFormat pendingVideoFormat;
    public boolean isSeeking;
    public int discontinuityReason;
    public media.PlaybackError playbackError;
    public final List<Object> reports = new ArrayList<>();

    /**
     * An empty batch changes nothing. Otherwise the pending error, and the pending video format once
     * its height is known, move into reports, and the seek ends.
     */
    public void onEvents(media.PlayerApi player, events.EventBatch events) {
        if (events.size() == 0) {
            return;
        }
        if (playbackError != null) {
            reports.add(playbackError);
            playbackError = null;
        }
        if (pendingVideoFormat != null && pendingVideoFormat.format.height != -1) {
            reports.add(pendingVideoFormat.format);
            pendingVideoFormat = null;
        }
        isSeeking = false;
    }
}
