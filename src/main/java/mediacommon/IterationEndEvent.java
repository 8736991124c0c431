package mediacommon;

public interface IterationEndEvent {
    void onIterationFinished(Object listener, media.EventFlags flags);
}
