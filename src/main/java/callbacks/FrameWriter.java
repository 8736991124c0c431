/*
 * Serves as a cue sample writer or as a listener event. accept encodes a sample's cues together
 * with its duration into bytes, loads them into the output's scratch buffer, writes them to the
 * delegate as sample data, then writes sample metadata with a computed time, the captured flags
 * and the byte count. invoke only null-checks a PlaybackListener. The two constructors take their
 * arguments in different orders, and the second always sets kind to 0.
 */
package callbacks;

import androidx.lifecycle.M_2;
import androidx.lifecycle.W_2;

import com.google.common.collect.ImmutableList;

public final class FrameWriter implements mediacommon.ListenerEvent, mediacommon.ValueConsumer {
    public final int kind;
    public final Object target;
    public final long sampleTimeUs;
    public final int sampleFlags;

    public FrameWriter(int sampleFlags, int kind, long sampleTimeUs, Object target) {
        this.kind = kind;
        this.target = target;
        this.sampleTimeUs = sampleTimeUs;
        this.sampleFlags = sampleFlags;
    }

    @Override
    public final void accept(Object value) {
        subtitle.TranscodingTrackOutput output = (subtitle.TranscodingTrackOutput) this.target;
        subtitle.CueSample sample = (subtitle.CueSample) value;
        M_2.j(output.currentFormat);
        W_2 encoder = output.cueEncoder;
        ImmutableList cues = sample.cues;
        encoder.getClass();
        // Encodes the cues and writes them as a single sample.
        byte[] data = W_2.w(sample.durationUs, cues);
        mediacommon.ScratchBuffer scratch = output.scratch;
        scratch.getClass();
        // The scratch buffer is reset to the new bytes before it is handed over, with the same
        // length given to both reset and writeSampleData.
        scratch.reset(data.length, data);
        output.delegate.writeSampleData(data.length, scratch);
        // Example: with sampleTimeUs 1000 and startTimeUs 500, an offset of Long.MAX_VALUE gives
        // 1500, while an offset of 200 gives 700 and drops the captured sample time entirely.
        long startTimeUs = sample.startTimeUs;
        long timeUs = this.sampleTimeUs;
        // When startTimeUs is the special value -9223372036854775807, the captured sampleTimeUs is
        // used unchanged.
        if (startTimeUs == -9223372036854775807L) {
            M_2.i(output.currentFormat.subsampleOffsetUs == Long.MAX_VALUE);
        } else {
            long subsampleOffsetUs = output.currentFormat.subsampleOffsetUs;
            if (subsampleOffsetUs == Long.MAX_VALUE) {
                timeUs += startTimeUs;
            } else {
                timeUs = startTimeUs + subsampleOffsetUs;
            }
        }
        // Metadata follows the data write and uses the same length, so it describes the bytes just
        // written.
        output.delegate.writeSampleMetadata(timeUs, sampleFlags, data.length, 0, null);
    }

    @Override
    public final void invoke(Object obj) {
        PlaybackListener listener = (PlaybackListener) obj;
        switch (this.kind) {
            case 0:
            default:
                listener.getClass();
                return;
        }
    }

    public FrameWriter(int sampleFlags, long sampleTimeUs, EventContext target) {
        kind = 0;
        this.target = target;
        this.sampleFlags = sampleFlags;
        this.sampleTimeUs = sampleTimeUs;
    }
}
