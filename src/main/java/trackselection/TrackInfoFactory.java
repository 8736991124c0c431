package trackselection;

public interface TrackInfoFactory {
    com.google.common.collect.ImmutableCollection create(int rendererIndex, media.TrackSet group, int[] supports);
}
