package trackselection;

import media.TrackSet;

public final class TextTrackInfo {
    public final int rendererIndex;
    public final TrackSet group;
    public final int trackIndex;
    public final SelectionParameters params;
    public final int support;
    public final String language;

    public TextTrackInfo(int rendererIndex, TrackSet group, int trackIndex, SelectionParameters params, int support,
            String language) {
        this.rendererIndex = rendererIndex;
        this.group = group;
        this.trackIndex = trackIndex;
        this.params = params;
        this.support = support;
        this.language = language;
    }
}
