package callbacks;

import java.util.HashMap;
import java.util.Map;

public final class EventCollector {
    /**
     * Event flag to the context of its last event.
     */
    public final Map<Integer, EventContext> eventTimes = new HashMap<>();
}
