package mediacommon;

public interface ListenerEvent {
    void invoke(Object listener);
}
