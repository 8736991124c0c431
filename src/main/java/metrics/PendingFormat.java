package metrics;

public final class PendingFormat {
    public final media.TrackFormat format;
    public final int reason;
    public final String sessionId;

    public PendingFormat(media.TrackFormat format, int reason, String sessionId) {
        this.format = format;
        this.reason = reason;
        this.sessionId = sessionId;
    }
}
