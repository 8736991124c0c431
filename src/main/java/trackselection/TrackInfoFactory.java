package trackselection;

public interface TrackInfoFactory {
    collect.FixedCollection create(int rendererIndex, media.TrackSet group, int[] supports);
}
