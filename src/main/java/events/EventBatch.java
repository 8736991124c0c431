package events;

import callbacks.EventContext;

import java.util.HashMap;
import java.util.Map;

public final class EventBatch {
    private final Map<Integer, EventContext> eventTimes = new HashMap<>();

    /**
     * Pairs each flag with the context of its last event.
     */
    public EventBatch(media.EventFlags flags, Map<Integer, EventContext> eventTimes) {
        for (int index = 0; index < flags.size(); index++) {
            int flag = flags.get(index);
            this.eventTimes.put(flag, eventTimes.get(flag));
        }
    }

    public int size() {
        return eventTimes.size();
    }

    public EventContext getEventTime(int flag) {
        return eventTimes.get(flag);
    }
}
