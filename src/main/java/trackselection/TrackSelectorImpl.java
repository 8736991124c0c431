package trackselection;

import com.google.common.collect.Ordering;

public final class TrackSelectorImpl {
    /**
     * Orders format sizes ascending.
     */
    public static final Ordering<Integer> FORMAT_ORDERING = Ordering.natural();

    private TrackSelectorImpl() {}
}
