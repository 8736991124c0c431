package callbacks;

public final class EventContext {
}
