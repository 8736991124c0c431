package trackselection;

import media.TrackSet;

public final class VideoTrackInfo {
    public final int rendererIndex;
    public final TrackSet group;
    public final int trackIndex;
    public final SelectionParameters params;
    public final int support;
    public final int mixedSupport;
    public final boolean withinViewport;

    public VideoTrackInfo(int rendererIndex, TrackSet group, int trackIndex, SelectionParameters params, int support,
            int mixedSupport, boolean withinViewport) {
        this.rendererIndex = rendererIndex;
        this.group = group;
        this.trackIndex = trackIndex;
        this.params = params;
        this.support = support;
        this.mixedSupport = mixedSupport;
        this.withinViewport = withinViewport;
    }
}
