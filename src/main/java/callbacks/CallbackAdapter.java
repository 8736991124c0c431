/*
 * Packs many unrelated single-method callbacks into one final class. Each instance holds two
 * untyped captured values, first and second, plus a kind code, and each interface method casts
 * those values to the types its callback needs. Methods that switch on kind pick a variant, so the
 * kind given to the constructor must match what first and second really are, or the casts throw
 * ClassCastException. The callbacks cover writing an ANR timestamp marker to the cache directory,
 * media listener events, building subtitle extractors, video and text track info lists for track
 * selection, id text formatting, number reading, and filling trace baggage.
 */
package callbacks;

import android.graphics.Point;
import android.net.Uri;

import media.PlayerApi;
import media.TrackSet;
import media.VideoDimensions;

import io.sentry.A0_2;
import io.sentry.C1_2;
import io.sentry.F2_2;
import io.sentry.ILogger;
import io.sentry.SentryLevel;
import io.sentry.SentryOptions;
import io.sentry.Y_2;
import io.sentry.android.core.SentryAndroidOptions;
import io.sentry.flutter.SentryFlutterPlugin;
import io.sentry.j0_2;
import io.sentry.m1_2;
import io.sentry.o1_2;
import io.sentry.protocol.SentryId;
import io.sentry.r1_2;
import io.sentry.u0_2;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.Map;
import java.util.UUID;

import com.google.common.collect.ImmutableCollection;
import com.google.common.collect.ImmutableList;

public final class CallbackAdapter implements mediacommon.ListenerEvent, mediacommon.IterationEndEvent,
        extractor.ExtractorSource, trackselection.TrackInfoFactory, u0_2, o1_2, io.sentry.util.b_2, r1_2, C1_2,
        io.sentry.util.d_2, m1_2 {
    /**
     * Chooses the branch in b, d, g, invoke and create; methods without a switch ignore it, and it
     * never changes after construction.
     */
    public final int kind;
    /**
     * Captured values whose runtime types depend on which interface method this instance is called
     * through; every method casts them afresh.
     */
    public final Object first;
    public final Object second;

    /**
     * Argument order is (first, second, kind), unlike the other callback classes in this package,
     * which take kind first or last with different companions.
     */
    public CallbackAdapter(Object first, Object second, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * Returns this so builder-style chaining works; the factory argument is not kept, so
     * extractors from createRenderers are unaffected by it.
     */
    @Override
    public final extractor.ExtractorSource setSubtitleParserFactory(subtitle.SubtitleParserFactory parserFactory) {
        return this;
    }

    /**
     * Reads the timestamp from the incoming value and writes it as decimal text to a file named
     * last_anr_report in the cache directory. FileOutputStream truncates, so any earlier marker is
     * replaced. A null cache dir path is only logged at DEBUG, and any write failure is logged at
     * ERROR and swallowed, so disk errors never reach the caller.
     */
    @Override
    public final void accept(Object value) {
        io.sentry.cache.c_2 cache = (io.sentry.android.core.cache.a_2) this.first;
        SentryOptions options = (SentryAndroidOptions) this.second;
        io.sentry.android.core.A_2 anr = (io.sentry.android.core.A_2) value;
        // Calling getClass works as a null check: a null first fails here with
        // NullPointerException before anything is logged.
        cache.getClass();
        Long timestamp = anr.q;
        ILogger logger = options.getLogger();
        SentryLevel level = SentryLevel.DEBUG;
        logger.e(level, "Writing last reported ANR marker with timestamp %d", timestamp);
        String cacheDirPath = cache.n.getCacheDirPath();
        if (cacheDirPath == null) {
            cache.n.getLogger().e(level, "Cache dir path is null, the ANR marker will not be written");
        } else {
            File file = new File(cacheDirPath, "last_anr_report");
            // try-with-resources closes the stream even when write or flush throws, before the
            // catch below logs the error.
            try (OutputStream stream = new FileOutputStream(file)) {
                // A null timestamp is written as the text null, because String.valueOf on a null
                // object returns that word.
                stream.write(String.valueOf(timestamp).getBytes(io.sentry.cache.c_2.u));
                stream.flush();
            } catch (Throwable e) {
                cache.n.getLogger().l(SentryLevel.ERROR, "Error writing the ANR marker to the disk", e);
            }
        }
    }

    /**
     * Compares the given transaction by reference, not by equals, against a value chosen by kind,
     * and calls x on the captured second only when they are the same object. Kinds 16 and 17
     * compare against first itself; every other kind compares against field e of first.
     */
    @Override
    public final void b(j0_2 transaction) {
        switch (kind) {
            case 16:
                {
                    F2_2 tracer = (F2_2) first;
                    Y_2 scope = (Y_2) second;
                    // Null check on first only; a null tracer throws NullPointerException here
                    // instead of silently never matching.
                    tracer.getClass();
                    if (transaction == tracer) {
                        scope.x();
                    }
                    return;
                }
            case 17:
                {
                    j0_2 expected = (j0_2) first;
                    Y_2 scope = (Y_2) second;
                    if (transaction == expected) {
                        scope.x();
                    }
                    return;
                }
            default:
                {
                    io.sentry.android.core.internal.gestures.f_2 gestureListener =
                            (io.sentry.android.core.internal.gestures.f_2) first;
                    Y_2 scope = (Y_2) second;
                    if (transaction == gestureListener.e) {
                        scope.x();
                    }
                    return;
                }
        }
    }

    /**
     * Forwards the captured plugin and map to SentryFlutterPlugin.b; options that are not
     * SentryAndroidOptions fail the cast.
     */
    @Override
    public final void c(SentryOptions options) {
        SentryFlutterPlugin.b((SentryFlutterPlugin) first, (Map) second, (SentryAndroidOptions) options);
    }

    /**
     * Kind 19 passes a new TransactionBinder, built from first, the scope and second, to scope.F.
     * Any other kind hands first as a String and second as a MethodResult to SentryFlutterPlugin.a
     * together with the scope.
     */
    @Override
    public final void d(Y_2 scope) {
        switch (kind) {
            case 19:
                {
                    io.sentry.android.core.internal.gestures.f_2 gestureListener =
                            (io.sentry.android.core.internal.gestures.f_2) first;
                    j0_2 transaction = (j0_2) second;
                    // Null check on first, so a missing listener fails before anything is passed
                    // to the scope.
                    gestureListener.getClass();
                    scope.F(new tracing.TransactionBinder(gestureListener, scope, transaction));
                    return;
                }
            default:
                SentryFlutterPlugin.a((String) first, (channel.MethodResult) second, scope);
                return;
        }
    }

    /**
     * Combines the reported flags with the collector's eventTimes into one EventBatch and gives
     * it, with the captured player, to the listener, which must be a MetricsListener.
     */
    @Override
    public final void onIterationFinished(Object listener, media.EventFlags flags) {
        EventCollector collector = (EventCollector) this.first;
        PlayerApi player = (PlayerApi) this.second;
        events.EventBatch batch = new events.EventBatch(flags, collector.eventTimes);
        ((MetricsListener) listener).onEvents(player, batch);
    }

    /**
     * Returns this without recording the flag, so chaining works and extractor creation does not
     * change.
     */
    @Override
    public final extractor.ExtractorSource setTextTranscodingEnabled(boolean enabled) {
        return this;
    }

    /**
     * Returns id text with every hyphen removed. Kind 23 takes its text from io.sentry.util.l_2.b
     * applied to the UUID in second; any other kind uses second directly as a String. Text exactly
     * equal to 0000-0000 is first swapped for the emptyUuid constant. Example: the text ab-cd-ef
     * comes out as abcdef.
     */
    @Override
    public final Object g() {
        String emptyUuid = "00000000-0000-0000-0000-000000000000";
        SentryId sentryId = (SentryId) this.first;
        switch (kind) {
            case 23:
                {
                    UUID uuid = (UUID) second;
                    // Null check on first; the id itself does not feed into the result.
                    sentryId.getClass();
                    String text = io.sentry.util.l_2.b(uuid);
                    return (!text.equals("0000-0000") ? text : emptyUuid).replace("-", "");
                }
            default:
                {
                    String text = (String) second;
                    sentryId.getClass();
                    return (!text.equals("0000-0000") ? text : emptyUuid).replace("-", "");
                }
        }
    }

    @Override
    public final Object h() {
        serialization.NumberDeserializer deserializer = (serialization.NumberDeserializer) this.first;
        A0_2 reader = (A0_2) this.second;
        // Null check on first before reading from the reader.
        deserializer.getClass();
        Number number;
        // Falls back through the reader's number formats until one of them parses.
        try {
            number = reader.v();
        } catch (Exception e) {
            try {
                number = reader.p();
            } catch (Exception nested) {
                // If this third attempt also throws, the exception leaves h uncaught; a success at
                // any step returns at once without trying the later ones.
                number = reader.y();
            }
        }
        return number;
    }

    /**
     * Ignores the uri and headers and delegates to createRenderers, so each call builds a new
     * one-element array.
     */
    @Override
    public final extractor.ContainerExtractor[] createExtractors(Uri uri, Map headers) {
        return createRenderers();
    }

    /**
     * Kinds 0 to 5 and 7 to 10 only cast the listener to PlaybackListener and null-check it, so a
     * listener of another type throws ClassCastException. Every other kind, including 6, updates
     * the pending video format of a MetricsListener using the captured size in second.
     */
    @Override
    public final void invoke(Object listener) {
        switch (kind) {
            case 0:
                {
                    ((PlaybackListener) listener).getClass();
                    return;
                }
            case 1:
                {
                    ((PlaybackListener) listener).getClass();
                    return;
                }
            case 2:
                {
                    ((PlaybackListener) listener).getClass();
                    return;
                }
            case 3:
                {
                    ((PlaybackListener) listener).getClass();
                    return;
                }
            case 4:
                {
                    ((PlaybackListener) listener).getClass();
                    return;
                }
            case 5:
                {
                    ((PlaybackListener) listener).getClass();
                    return;
                }
            case 7:
                {
                    ((PlaybackListener) listener).getClass();
                    return;
                }
            case 8:
                {
                    ((PlaybackListener) listener).getClass();
                    return;
                }
            case 9:
                {
                    ((PlaybackListener) listener).getClass();
                    return;
                }
            case 10:
                {
                    ((PlaybackListener) listener).getClass();
                    return;
                }
            default:
                {
                    VideoDimensions size = (VideoDimensions) this.second;
                    MetricsListener metricsListener = (MetricsListener) listener;
                    metrics.PendingFormat pending = metricsListener.pendingVideoFormat;
                    // With no pending format there is nothing to update, and the event is dropped.
                    if (pending != null) {
                        media.TrackFormat format = pending.format;
                        // Fills in the video size once it becomes known.
                        if (format.height == -1) {
                            // Only a format whose height is -1 is rebuilt; the new PendingFormat
                            // keeps the earlier reason and sessionId, and only width and height
                            // change.
                            media.TrackFormatBuilder builder = format.buildUpon();
                            builder.width = size.width;
                            builder.height = size.height;
                            media.TrackFormat updated = new media.TrackFormat(builder);
                            metricsListener.pendingVideoFormat =
                                    new metrics.PendingFormat(updated, pending.reason, pending.sessionId);
                        }
                    }
                    return;
                }
        }
    }

    /**
     * Builds one track info per format in the group, in group order. Kind 13 produces video infos
     * that carry a within-viewport flag; any other kind produces text infos carrying the language
     * captured in second. supports must have at least group.length entries.
     */
    @Override
    public final ImmutableCollection create(int rendererIndex, TrackSet group, int[] supports) {
        switch (kind) {
            case 13:
                {
                    trackselection.SelectionParameters params = (trackselection.SelectionParameters) first;
                    int[] mixedSupports = (int[]) second;
                    // mixedSupports is indexed by renderer, so it needs an entry for rendererIndex
                    // or this throws ArrayIndexOutOfBoundsException.
                    int mixedSupport = mixedSupports[rendererIndex];
                    int viewportWidth = params.viewportWidth;
                    int viewportHeight;
                    int maxPixels;
                    // Finds the smallest format that still fills the viewport.
                    if (viewportWidth != Integer.MAX_VALUE
                            && (viewportHeight = params.viewportHeight) != Integer.MAX_VALUE) {
                        maxPixels = Integer.MAX_VALUE;
                        for (int index = 0; index < group.length; index++) {
                            media.TrackFormat format = group.formats[index];
                            int width = format.width;
                            if (width > 0) {
                                int height = format.height;
                                if (height > 0) {
                                    int targetHeight;
                                    int targetWidth;
                                    if (params.viewportOrientationMayChange
                                            && (width > height) != (viewportWidth > viewportHeight)) {
                                        targetHeight = viewportWidth;
                                        targetWidth = viewportHeight;
                                    } else {
                                        targetWidth = viewportWidth;
                                        targetHeight = viewportHeight;
                                    }
                                    // Cross-multiplying avoids floating point when fitting the
                                    // format into the target while keeping its aspect ratio.
                                    // Example: for a 1920x1080 target and a 3840x2160 format, both
                                    // products are 4147200, so the fitted point is 1920 by
                                    // ceil(4147200/3840)=1080.
                                    int scaledWidth = width * targetHeight;
                                    int scaledHeight = height * targetWidth;
                                    Point point;
                                    if (scaledWidth >= scaledHeight) {
                                        point = new Point(targetWidth, mediacommon.MathUtil.ceilDivide(scaledHeight, width));
                                    } else {
                                        point = new Point(mediacommon.MathUtil.ceilDivide(scaledWidth, height), targetHeight);
                                    }
                                    int pixels = width * height;
                                    // A format counts as filling the viewport if each side is at
                                    // least 98% of the fitted size; the smallest such pixel count
                                    // becomes the limit. Continuing the example, 3840 is at least
                                    // 1881 and 2160 at least 1058, so maxPixels becomes 8294400,
                                    // while a 1280x720 format fails because 1280 is below 1881.
                                    if (width >= (int) (point.x * 0.98F) && height >= (int) (point.y * 0.98F)
                                            && pixels < maxPixels) {
                                        maxPixels = pixels;
                                    }
                                }
                            }
                        }
                    } else {
                        // Without a viewport no limit applies, so every track below is flagged
                        // within the viewport; the same happens when no format passed the test
                        // above.
                        maxPixels = Integer.MAX_VALUE;
                    }
                    ImmutableList.Builder builder = ImmutableList.builder();
                    for (int index = 0; index < group.length; index++) {
                        int pixelCount = group.formats[index].getPixelCount();
                        // Once a limit exists, a format with unknown pixel count -1 is flagged
                        // outside the viewport; with maxPixels 8294400 both 1280x720 and 3840x2160
                        // are flagged inside.
                        boolean withinViewport = maxPixels == Integer.MAX_VALUE || pixelCount != -1 && pixelCount <= maxPixels;
                        builder.add(new trackselection.VideoTrackInfo(rendererIndex, group, index, params,
                                supports[index], mixedSupport, withinViewport));
                    }
                    return builder.build();
                }
            default:
                {
                    trackselection.SelectionParameters params = (trackselection.SelectionParameters) first;
                    String language = (String) second;
                    ImmutableList.Builder builder = ImmutableList.builder();
                    for (int index = 0; index < group.length; index++) {
                        builder.add(new trackselection.TextTrackInfo(rendererIndex, group, index, params,
                                supports[index], language));
                    }
                    return builder.build();
                }
        }
    }

    /**
     * Fills baggage entries from the scope and options only while baggage.e is true, then sets e
     * to false, so a second call on the same baggage leaves it unchanged.
     */
    @Override
    public final void k(propagation.PropagationState context) {
        Y_2 scope = (Y_2) this.first;
        SentryOptions options = (SentryOptions) this.second;
        io.sentry.c_2 baggage = context.baggage;
        if (baggage.e) {
            propagation.PropagationState scopeContext = scope.P();
            SentryId replayId = scope.O();
            baggage.b("sentry-trace_id", scopeContext.traceId.toString());
            baggage.b("sentry-public_key", options.retrieveParsedDsn().b);
            baggage.b("sentry-release", options.getRelease());
            baggage.b("sentry-environment", options.getEnvironment());
            // The replay id entry is added only when the scope holds a replay id other than
            // SentryId.EMPTY_ID.
            if (!SentryId.EMPTY_ID.equals(replayId)) {
                baggage.b("sentry-replay_id", replayId.toString());
            }
            // Transaction and sampled entries are passed null here instead of values from the
            // scope.
            baggage.b("sentry-transaction", null);
            if (baggage.e) {
                baggage.c = null;
            }
            baggage.b("sentry-sampled", null);
            baggage.e = false;
        }
    }

    /**
     * Returns exactly one extractor for the captured format. If the factory's subtitle parser
     * provider supports the format, it gets a ParsingSubtitleExtractor with a parser created for
     * that format; otherwise it gets a RawSubtitleExtractor. subtitleParserFactory must be a
     * SubtitleParserProvider or the cast throws.
     */
    public final extractor.ContainerExtractor[] createRenderers() {
        source.SourceFactory factory = (source.SourceFactory) this.first;
        media.TrackFormat format = (media.TrackFormat) this.second;
        return new extractor.ContainerExtractor[]{((extractor.SubtitleParserProvider) factory.subtitleParserFactory).supportsFormat(format)
                ? new subtitle.ParsingSubtitleExtractor(((extractor.SubtitleParserProvider) factory.subtitleParserFactory).create(format), format)
                : new source.RawSubtitleExtractor(format)};
    }
}
