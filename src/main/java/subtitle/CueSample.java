package subtitle;

import collect.FixedList;

public final class CueSample {
    public final FixedList cues;
    public final long startTimeUs;
    public final long durationUs;

    public CueSample(FixedList cues, long startTimeUs, long durationUs) {
        this.cues = cues;
        this.startTimeUs = startTimeUs;
        this.durationUs = durationUs;
    }
}
