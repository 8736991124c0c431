package callbacks;

import static org.junit.Assert.*;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.SystemClock;

import io.sentry.A0_2;
import io.sentry.F1_2;
import io.sentry.F2_2;
import io.sentry.ILogger;
import io.sentry.SentryLevel;
import io.sentry.Y_2;
import io.sentry.c_2;
import io.sentry.j0_2;
import io.sentry.android.core.A_2;
import io.sentry.android.core.M_2;
import io.sentry.android.core.SentryAndroidOptions;
import io.sentry.android.core.internal.gestures.f_2;
import io.sentry.flutter.SentryFlutterPlugin;
import io.sentry.protocol.SentryId;
import propagation.PropagationState;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.CountDownLatch;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

@RunWith(RobolectricTestRunner.class)
public class ErrorReportTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private final List<SentryLevel> levels = new ArrayList<>();

    private SentryAndroidOptions options(String cacheDirPath) {
        SentryAndroidOptions options = new SentryAndroidOptions();
        options.setCacheDirPath(cacheDirPath);
        options.setLogger(new ILogger() {
            @Override
            public void e(SentryLevel level, String format, Object... args) {
                levels.add(level);
            }

            @Override
            public void l(SentryLevel level, String message, Throwable error) {
                levels.add(level);
            }
        });
        return options;
    }

    private void writeMarker(SentryAndroidOptions options, long timestamp) {
        A_2 anr = new A_2();
        anr.q = timestamp;
        new CallbackAdapter(new io.sentry.android.core.cache.a_2(options), options, 0).accept(anr);
    }

    private static j0_2 transactionOf(Y_2 scope) {
        j0_2[] current = new j0_2[1];
        scope.F(transaction -> current[0] = transaction);
        return current[0];
    }

    @Test
    public void anrMarkerReplacesTheLastOne() throws Exception {
        File marker = new File(folder.getRoot(), "last_anr_report");
        Files.writeString(marker.toPath(), "1234567890");
        writeMarker(options(folder.getRoot().getPath()), 42);
        assertEquals("42", Files.readString(marker.toPath()));
        assertFalse(levels.contains(SentryLevel.ERROR));
    }

    @Test
    public void anrMarkerFailuresAreLoggedNotThrown() throws Exception {
        writeMarker(options(null), 42);
        assertFalse(levels.contains(SentryLevel.ERROR));
        assertTrue(new File(folder.getRoot(), "last_anr_report").mkdir());
        writeMarker(options(folder.getRoot().getPath()), 42);
        assertTrue(levels.contains(SentryLevel.ERROR));
    }

    @Test
    public void finishedTransactionClearsOnlyItsOwnInstance() {
        F2_2 transaction = new F2_2();
        f_2 gestures = new f_2();
        gestures.e = transaction;
        for (int kind : new int[] {16, 17, 18}) {
            Y_2 scope = new Y_2();
            scope.setTransaction(transaction);
            CallbackAdapter adapter = new CallbackAdapter(kind == 18 ? gestures : transaction, scope, kind);
            adapter.b(new F2_2());
            assertSame(transaction, transactionOf(scope));
            adapter.b(transaction);
            assertNull(transactionOf(scope));
        }
    }

    @Test
    public void flutterArgsConfigureTheOptions() {
        SentryAndroidOptions options = options(null);
        options.setEnvironment("production");
        Map<String, Object> args = new HashMap<>();
        args.put("dsn", "https://key:secret@example.invalid/1");
        args.put("release", "app@2.0");
        new CallbackAdapter(new SentryFlutterPlugin(), args, 0).c(options);
        assertEquals("key", options.retrieveParsedDsn().b);
        assertEquals("app@2.0", options.getRelease());
        assertEquals("production", options.getEnvironment());
    }

    @Test
    public void gestureTransactionBindsOnlyToAnEmptyScope() {
        F2_2 gestureTransaction = new F2_2();
        CallbackAdapter adapter = new CallbackAdapter(new f_2(), gestureTransaction, 19);
        Y_2 scope = new Y_2();
        adapter.d(scope);
        assertSame(gestureTransaction, transactionOf(scope));
        F2_2 other = new F2_2();
        scope.setTransaction(other);
        adapter.d(scope);
        assertSame(other, transactionOf(scope));
    }

    @Test
    public void removeContextAnswersTheResult() {
        Y_2 scope = new Y_2();
        scope.setContexts("device", "pixel");
        scope.setContexts("app", "demo");
        List<Object> answers = new ArrayList<>();
        new CallbackAdapter("device", (channel.MethodResult) answers::add, 20).d(scope);
        assertEquals(List.of("app"), new ArrayList<>(scope.getContexts().keySet()));
        assertEquals(List.of(""), answers);
    }

    @Test
    public void idTextDropsDashes() {
        UUID uuid = UUID.fromString("123e4567-e89b-12d3-a456-426614174000");
        assertEquals("123e4567e89b12d3a456426614174000", new CallbackAdapter(SentryId.EMPTY_ID, uuid, 23).g());
        assertEquals("00000000000000000000000000000000", new CallbackAdapter(SentryId.EMPTY_ID, "0000-0000", 22).g());
    }

    private static Object number(String token) {
        return new CallbackAdapter(new serialization.NumberDeserializer(), new A0_2(token), 0).h();
    }

    @Test
    public void numbersTakeTheNarrowestType() {
        assertEquals(7, number("7"));
        assertEquals(5000000000L, number("5000000000"));
        assertEquals(1.5, number("1.5"));
        assertThrows(NumberFormatException.class, () -> number("seven"));
    }

    @Test
    public void baggageIsFilledOnceThenFrozen() {
        Y_2 scope = new Y_2();
        SentryId replayId = new SentryId(UUID.randomUUID());
        scope.setReplayId(replayId);
        SentryAndroidOptions options = options(null);
        options.setDsn("https://key@example.invalid/1");
        options.setRelease("app@2.0");
        c_2 baggage = new c_2();
        baggage.c = "0.5";
        baggage.b("sentry-transaction", "checkout");
        baggage.b("sentry-sampled", "true");
        CallbackAdapter adapter = new CallbackAdapter(scope, options, 0);
        adapter.k(new PropagationState(baggage, null));
        Map<String, String> expected = new HashMap<>();
        expected.put("sentry-trace_id", scope.P().traceId.toString());
        expected.put("sentry-public_key", "key");
        expected.put("sentry-release", "app@2.0");
        expected.put("sentry-replay_id", replayId.toString());
        assertEquals(expected, baggage.values);
        assertNull(baggage.c);
        assertFalse(baggage.e);

        options.setRelease("app@3.0");
        adapter.k(new PropagationState(baggage, null));
        assertEquals(expected, baggage.values);

        c_2 withoutReplay = new c_2();
        new CallbackAdapter(new Y_2(), options, 0).k(new PropagationState(withoutReplay, null));
        assertFalse(withoutReplay.values.containsKey("sentry-replay_id"));
    }

    @Test
    public void resetGivesAFreshLatchAndClearsTheFlags() {
        M_2 state = new M_2();
        state.n = true;
        state.o = true;
        state.p = new CountDownLatch(0);
        new PlatformAdapter(0).accept(state);
        assertEquals(1, state.p.getCount());
        assertFalse(state.n || state.o);
    }

    @Test
    public void contextGivesPackageInfoOrLabel() {
        Context context = RuntimeEnvironment.getApplication();
        for (int kind : new int[] {27, 28}) {
            assertEquals(context.getPackageName(), ((PackageInfo) new PlatformAdapter(kind).b(context)).packageName);
        }
        assertEquals(context.getApplicationInfo().loadLabel(context.getPackageManager()).toString(),
                new PlatformAdapter(0).b(context));
    }

    @Test
    public void clearEmptiesTheScope() {
        Y_2 scope = new Y_2();
        scope.setTransaction(new F2_2());
        scope.setContexts("app", "demo");
        new PlatformAdapter(0).d(scope);
        assertNull(transactionOf(scope));
        assertTrue(scope.getContexts().isEmpty());
    }

    @Test
    public void uptimeAndIds() {
        SystemClock.setCurrentTimeMillis(SystemClock.uptimeMillis() + 5000);
        assertEquals(SystemClock.uptimeMillis(), new PlatformAdapter(0).f());
        assertEquals(0, ((F1_2) new PlatformAdapter(23).g()).kind);
        String id = (String) new PlatformAdapter(24).g();
        assertTrue(id, id.matches("[0-9a-f]{12}4[0-9a-f]{3}"));
        assertEquals(Boolean.TRUE, new PlatformAdapter(25).g());
        ActivityManager.RunningAppProcessInfo background = new ActivityManager.RunningAppProcessInfo();
        background.pid = android.os.Process.myPid();
        background.importance = ActivityManager.RunningAppProcessInfo.IMPORTANCE_CACHED;
        Shadows.shadowOf(RuntimeEnvironment.getApplication().getSystemService(ActivityManager.class))
                .setProcesses(List.of(background));
        assertEquals(Boolean.FALSE, new PlatformAdapter(25).g());
    }
}
