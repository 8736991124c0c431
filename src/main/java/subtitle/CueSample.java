package subtitle;

import com.google.common.collect.ImmutableList;

public final class CueSample {
    public final ImmutableList cues;
    public final long startTimeUs;
    public final long durationUs;

    public CueSample(ImmutableList cues, long startTimeUs, long durationUs) {
        this.cues = cues;
        this.startTimeUs = startTimeUs;
        this.durationUs = durationUs;
    }
}
