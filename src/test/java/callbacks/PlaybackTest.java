/*
 * Runs the playback callback objects against a MetricsListener, an EventCollector or a subtitle
 * track output and checks what each one writes. CallbackAdapter is built from two arguments and a
 * trailing number, and in these tests each number goes with one role: 6 fills in a video size, 13
 * and 14 build video and text track infos, and 0 makes subtitle extractors. The format helper
 * builds TrackFormat objects where -1 leaves the size unset. FrameWriter's timing is traced
 * through a recording TrackOutput, and the last test requires every event to throw on a null
 * listener.
 */
package callbacks;

import static org.junit.Assert.*;

import androidx.lifecycle.W_2;

import com.google.common.collect.ImmutableCollection;
import com.google.common.collect.ImmutableList;
import extractor.ContainerExtractor;
import media.EventFlags;
import media.TrackFormat;
import media.TrackFormatBuilder;
import media.TrackSet;
import media.VideoDimensions;
import metrics.PendingFormat;
import player.PlayerError;
import subtitle.CueSample;
import subtitle.TranscodingTrackOutput;
import trackselection.SelectionParameters;
import trackselection.TextTrackInfo;
import trackselection.VideoTrackInfo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PlaybackTest {
    /**
     * subsampleOffsetUs only matters for FrameWriter timing; the other tests pass 0.
     */
    private static TrackFormat format(int width, int height, long subsampleOffsetUs) {
        TrackFormatBuilder builder = new TrackFormatBuilder();
        builder.width = width;
        builder.height = height;
        builder.subsampleOffsetUs = subsampleOffsetUs;
        return new TrackFormat(builder);
    }

    @Test
    public void stateUpdaterMarksOnlyASeek() {
        MetricsListener listener = new MetricsListener();
        // Discontinuity reason 4 is stored but does not mark a seek; reason 1 does both.
        new StateUpdater(4, null, null, null).invoke(listener);
        assertFalse(listener.isSeeking);
        assertEquals(4, listener.discontinuityReason);
        new StateUpdater(1, null, null, null).invoke(listener);
        assertTrue(listener.isSeeking);
        assertEquals(1, listener.discontinuityReason);
    }

    @Test
    public void fieldSetterStoresTheError() {
        MetricsListener listener = new MetricsListener();
        PlayerError error = new PlayerError("decoder failed");
        // With a last argument of 0 the error is dropped; with 1 it is stored.
        new FieldSetter(null, error, 0).invoke(listener);
        assertNull(listener.playbackError);
        new FieldSetter(null, error, 1).invoke(listener);
        assertSame(error, listener.playbackError);
    }

    @Test
    public void videoSizeFillsOnlyAnUnsizedPendingFormat() {
        MetricsListener listener = new MetricsListener();
        // An unsized pending format (-1 by -1) with reason 3 and session id "session".
        listener.pendingVideoFormat = new PendingFormat(format(-1, -1, 0), 3, "session");
        // Replaces the pending format with a sized copy that keeps its reason and session id:
        // 640x360, reason 3, "session".
        new CallbackAdapter(null, new VideoDimensions(640, 360), 6).invoke(listener);
        PendingFormat sized = listener.pendingVideoFormat;
        assertEquals(640, sized.format.width);
        assertEquals(360, sized.format.height);
        assertEquals(3, sized.reason);
        assertEquals("session", sized.sessionId);
        // Once the format has a size, a later size leaves the same object in place.
        new CallbackAdapter(null, new VideoDimensions(1920, 1080), 11).invoke(listener);
        assertSame(sized, listener.pendingVideoFormat);
    }

    @Test
    public void iterationReportsErrorAndSizedFormat() {
        EventCollector collector = new EventCollector();
        // Registers an event context under key 1, the flag that triggers reporting below.
        collector.eventTimes.put(1, new EventContext());
        MetricsListener listener = new MetricsListener();
        PlayerError error = new PlayerError("failed");
        TrackFormat format = format(640, 360, 0);
        listener.playbackError = error;
        listener.pendingVideoFormat = new PendingFormat(format, 0, "session");
        listener.isSeeking = true;
        CallbackAdapter adapter = new CallbackAdapter(collector, null, 0);

        // Empty flags report nothing and keep the seek flag.
        adapter.onIterationFinished(listener, new EventFlags());
        assertTrue(listener.reports.isEmpty());
        assertTrue(listener.isSeeking);

        // Flag 1 reports the error and then the format, in that order, and afterwards clears both
        // fields and the seek flag.
        adapter.onIterationFinished(listener, new EventFlags(1));
        assertEquals(Arrays.asList(error, format), listener.reports);
        assertNull(listener.playbackError);
        assertNull(listener.pendingVideoFormat);
        assertFalse(listener.isSeeking);
    }

    private static boolean[] withinViewport(SelectionParameters params, TrackSet group) {
        // Role 13 gives one VideoTrackInfo per format in the group; the 7 from the int array
        // becomes each info's mixedSupport, and the indices run 0 to 3.
        ImmutableCollection infos = new CallbackAdapter(params, new int[] {0, 7}, 13).create(1, group, new int[] {4, 4, 4, 4});
        boolean[] within = new boolean[infos.size()];
        int index = 0;
        for (Object info : infos) {
            VideoTrackInfo video = (VideoTrackInfo) info;
            assertEquals(index, video.trackIndex);
            assertEquals(7, video.mixedSupport);
            within[index++] = video.withinViewport;
        }
        return within;
    }

    @Test
    public void videoInfosMarkTheFormatsThatFitTheViewport() {
        // The formats grow in size, and the unsized one comes last; with a viewport, every format
        // larger than the smallest one that fills it, and the unsized one, come out false.
        TrackSet group = new TrackSet(format(1280, 720, 0), format(1920, 1080, 0), format(3840, 2160, 0), format(-1, -1, 0));
        SelectionParameters params = new SelectionParameters();
        params.viewportWidth = 1080;
        params.viewportHeight = 1920;
        // The portrait viewport is turned for the landscape formats; 1920x1080 is the smallest to fill it.
        assertArrayEquals(new boolean[] {true, true, false, false}, withinViewport(params, group));
        // Without the turn, 1280x720 already fills 1080 wide.
        params.viewportOrientationMayChange = false;
        assertArrayEquals(new boolean[] {true, false, false, false}, withinViewport(params, group));
        // No viewport: every format counts.
        assertArrayEquals(new boolean[] {true, true, true, true}, withinViewport(new SelectionParameters(), group));
    }

    @Test
    public void textInfosCarryTheLanguage() {
        TrackSet group = new TrackSet(format(-1, -1, 0), format(-1, -1, 0));
        // Role 14 puts "de" into each TextTrackInfo, and each info takes its support from the
        // array at its own index, so the second gets 3.
        ImmutableCollection infos = new CallbackAdapter(new SelectionParameters(), "de", 14).create(2, group, new int[] {4, 3});
        assertEquals(2, infos.size());
        TextTrackInfo second = (TextTrackInfo) ((ImmutableList) infos).get(1);
        assertEquals("de", second.language);
        assertEquals(1, second.trackIndex);
        assertEquals(3, second.support);
    }

    /**
     * The answer to supportsFormat is fixed, and create returns a marker string so the test can
     * see which extractor received it.
     */
    private static final class Provider implements extractor.SubtitleParserProvider {
        final boolean supported;

        Provider(boolean supported) {
            this.supported = supported;
        }

        @Override
        public boolean supportsFormat(TrackFormat format) {
            return supported;
        }

        @Override
        public Object create(TrackFormat format) {
            return "parser";
        }
    }

    @Test
    public void oneExtractorPerFormatParsesOnlyWhenSupported() {
        TrackFormat format = format(-1, -1, 0);
        CallbackAdapter parsing = new CallbackAdapter(new source.SourceFactory(new Provider(true)), format, 0);
        // Both setters return the same adapter, so calls can be chained.
        assertSame(parsing, parsing.setSubtitleParserFactory(null).setTextTranscodingEnabled(true));
        // One extractor per format: a supported format gets a ParsingSubtitleExtractor that holds
        // the provider's parser, an unsupported one gets a RawSubtitleExtractor that holds the
        // format itself.
        ContainerExtractor[] extractors = parsing.createExtractors(null, null);
        assertEquals(1, extractors.length);
        assertEquals("parser", ((subtitle.ParsingSubtitleExtractor) extractors[0]).parser);
        extractors = new CallbackAdapter(new source.SourceFactory(new Provider(false)), format, 0).createExtractors(null, null);
        assertSame(format, ((source.RawSubtitleExtractor) extractors[0]).format);
    }

    /**
     * Records each call in order: sample data as a byte copy and metadata as [time, flags, size].
     */
    private static final class Recorder implements extractor.TrackOutput {
        final List<Object> calls = new ArrayList<>();

        @Override
        public void writeSampleData(int length, mediacommon.ScratchBuffer data) {
            // Copies only the bytes up to limit, so the entry can be compared with the encoded
            // cues.
            calls.add(Arrays.copyOf(data.data, data.limit));
        }

        @Override
        public void writeSampleMetadata(long timeUs, int flags, int size, int offset, Object cryptoData) {
            calls.add(Arrays.asList(timeUs, flags, size));
        }
    }

    /**
     * Writes one cue with duration 2000 through a FrameWriter whose third argument is 1000. It
     * checks that the data is the W_2 encoding of duration and cues and that the metadata size
     * equals its length, then returns that metadata.
     */
    private static List<Object> write(long subsampleOffsetUs, long startTimeUs) {
        Recorder recorder = new Recorder();
        TranscodingTrackOutput output = new TranscodingTrackOutput(recorder);
        output.currentFormat = format(-1, -1, subsampleOffsetUs);
        ImmutableList cues = ImmutableList.builder().add("hello").build();
        new FrameWriter(1, 0, 1000, output).accept(new CueSample(cues, startTimeUs, 2000));
        byte[] data = W_2.w(2000, cues);
        assertArrayEquals(data, (byte[]) recorder.calls.get(0));
        assertEquals(data.length, ((List) recorder.calls.get(1)).get(2));
        return (List) recorder.calls.get(1);
    }

    @Test
    public void frameWriterWritesCuesThenTimedMetadata() {
        // With offset Long.MAX_VALUE, the start 500 plus the writer's 1000 gives 1500, and the
        // flags are 1.
        List<Object> metadata = write(Long.MAX_VALUE, 500);
        assertEquals(1500L, metadata.get(0));
        assertEquals(1, metadata.get(1));
    }

    @Test
    public void frameWriterTimeRules() {
        // The value FrameWriter treats as a missing start time.
        long unset = Long.MIN_VALUE + 1;
        // No offset and no start: the time is the writer's own 1000.
        assertEquals(1000L, write(Long.MAX_VALUE, unset).get(0));
        // With an offset, it is added to the start instead: 500 + 200 = 700.
        assertEquals(700L, write(200, 500).get(0));
        // An offset without a start time fails the state check.
        assertThrows(IllegalStateException.class, () -> write(200, unset));
    }

    @Test
    public void nullListenersAreRefused() {
        List<mediacommon.ListenerEvent> events = new ArrayList<>(Arrays.asList(new NoOpInvoker(null, 0), new VoidInvoker(),
                new FrameWriter(0, 0, null), new PlatformAdapter(0)));
        // Covers each listed CallbackAdapter role and the other event types in a single loop.
        for (int kind : new int[] {0, 1, 2, 3, 4, 5, 7, 8, 9, 10}) {
            events.add(new CallbackAdapter(null, null, kind));
        }
        for (mediacommon.ListenerEvent event : events) {
            assertThrows(NullPointerException.class, () -> event.invoke(null));
        }
    }
}
