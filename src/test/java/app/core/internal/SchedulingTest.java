package app.core.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import app.ads.browser.util.SessionState;

import android.util.JsonReader;

import java.io.StringReader;
import java.lang.reflect.Proxy;
import java.util.Arrays;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

/** The audio processor bundle, the request scheduler's key handling and the stats bundle. */
@RunWith(RobolectricTestRunner.class)
public class SchedulingTest {

    private static SettingsPayload requestWithIntro(String intro) throws Exception {
        SettingsPayload request = new SettingsPayload(new JsonReader(new StringReader("{}")));
        ReflectionHelpers.setField(request, "intro", intro);
        return request;
    }

    @Test
    public void moduleBundleKeepsTheGivenProcessorsAheadOfItsOwn() {
        BufferChannel extra = new SilenceSkippingProcessor();
        ModuleBundle bundle = new ModuleBundle(extra);

        assertEquals(Arrays.asList(extra, bundle.silence, bundle.timeStretch), Arrays.asList(bundle.processors));
    }

    @Test
    public void finishedRequestFreesItsIntroKeyForTheNextRequestWithThatKey() throws Exception {
        SettingsPayload other = requestWithIntro("x");
        SettingsPayload first = requestWithIntro("k");
        SettingsPayload second = requestWithIntro("k");
        MessageParser common = new MessageParser(new JsonReader(new StringReader("{}")));
        TaskScheduler scheduler = new TaskScheduler(
                new SessionPair(null, new JsonConfig(Arrays.asList(other, first, second), common)), null, new ForwardingHandler());
        scheduler.takeNext();
        assertSame(first, scheduler.takeNext());
        assertNull(scheduler.takeNext());

        scheduler.finish(() -> { }, first);

        assertSame(second, scheduler.takeNext());
    }

    @Test
    public void statsBundleIsBuiltWhenAnAdEventArrivesWhileItIsBeingBuilt() throws Exception {
        SessionState state = (SessionState) Proxy.newProxyInstance(SessionState.class.getClassLoader(),
                new Class<?>[] {SessionState.class}, (proxy, method, args) -> method.getReturnType() == boolean.class ? false : null);
        TimingTracker2 tracker = new TimingTracker2("stats", state);
        StatsReporter reporter = new StatsReporter(RuntimeEnvironment.getApplication(), tracker);
        AtomicReference<Throwable> failure = new AtomicReference<>();
        Thread builder = new Thread(() -> {
            try {
                reporter.buildBundle();
            } catch (Throwable t) {
                failure.set(t);
            }
        });
        // The builder drains the tracker's events, then waits here for the id; an ad event comes in meanwhile.
        synchronized (tracker.scheduler) {
            builder.start();
            while (builder.getState() != Thread.State.BLOCKED) {
                Thread.yield();
            }
            tracker.addListener(new SessionSnapshot(null, tracker, "session", "ticket"));
        }
        builder.join();

        assertNull(failure.get());
    }
}
