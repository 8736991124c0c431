package subtitle;

import androidx.lifecycle.W_2;

public final class TranscodingTrackOutput {
    public final extractor.TrackOutput delegate;
    public media.TrackFormat currentFormat;
    public final W_2 cueEncoder = new W_2();
    public final mediacommon.ScratchBuffer scratch = new mediacommon.ScratchBuffer();

    public TranscodingTrackOutput(extractor.TrackOutput delegate) {
        this.delegate = delegate;
    }
}
