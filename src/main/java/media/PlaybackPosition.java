package media;

public final class PlaybackPosition {
}
