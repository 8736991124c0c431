package callbacks;

public interface PlaybackListener {
}
