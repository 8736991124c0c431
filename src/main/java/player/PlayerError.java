package player;

public final class PlayerError extends media.PlaybackError {
    public PlayerError(String message) {
        super(message);
    }
}
