package media;

/**
 * The event flags of one iteration.
 */
public final class EventFlags {
    private final int[] flags;

    public EventFlags(int... flags) {
        this.flags = flags.clone();
    }

    public int size() {
        return flags.length;
    }

    public int get(int index) {
        return flags[index];
    }
}
