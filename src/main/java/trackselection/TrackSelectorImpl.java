package trackselection;

public final class TrackSelectorImpl {
    /**
     * Orders format sizes ascending.
     */
    public static final collect.ItemOrdering<Integer> FORMAT_ORDERING = Integer::compare;

    private TrackSelectorImpl() {}
}
