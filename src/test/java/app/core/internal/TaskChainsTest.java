package app.core.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import app.util.TimeSource;

import java.lang.reflect.Proxy;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import tasks.core.TaskImpl;

@RunWith(RobolectricTestRunner.class)
public class TaskChainsTest {

    private static TimeSource clockAt(long millis) {
        return new TimeSource() {
            @Override
            public long nanoTime() {
                return millis * 1000000L;
            }

            @Override
            public long wallTimeMillis() {
                return millis;
            }

            @Override
            public long elapsedRealtimeMillis() {
                return millis;
            }
        };
    }

    private static TimerPauseResumeListener screenOf(DelayedTimer timer) {
        return new TimerPauseResumeListener(new SessionFactory7(null, null, null, null, null, null, null, timer, null, null));
    }

    @Test
    public void delayAskedForWhilePausedRunsAfterResume() {
        ScheduledExecutorService executor = Executors.newSingleThreadScheduledExecutor();
        DelayedTimer timer = new DelayedTimer(executor, clockAt(1000));
        TimerPauseResumeListener screen = screenOf(timer);
        screen.onStop();
        timer.requestDelaySeconds(5);
        screen.onStart();
        executor.shutdownNow();
        assertEquals(6000, timer.nextRunMillis);
    }

    @Test
    public void delayAskedForWhilePausedAfterTheLastRunRunsAfterResume() throws Exception {
        ScheduledExecutorService executor = Executors.newSingleThreadScheduledExecutor();
        DelayedTimer timer = new DelayedTimer(executor, clockAt(1000));
        TimerPauseResumeListener screen = screenOf(timer);
        timer.scheduleDelayMillis(0);
        timer.scheduledFuture.get();
        screen.onStop();
        timer.requestDelaySeconds(5);
        screen.onStart();
        executor.shutdownNow();
        assertEquals(6000, timer.nextRunMillis);
    }

    @Test
    public void cancelledLoggerLoadSendsNothing() {
        TaskImpl<Object> cancelled = new TaskImpl<>();
        cancelled.trySetCancelled();

        assertEquals(Boolean.FALSE, new DeliverContinuation(ConfigMessage15.newBuilder(), 3).apply(cancelled));
    }

    @Test
    public void flushingTheForwardingListenerUnsubscribesOnlyTheHandlersStillSubscribed() {
        List<String> calls = new ArrayList<>();
        KeyedListener webView = (KeyedListener) Proxy.newProxyInstance(KeyedListener.class.getClassLoader(),
                new Class<?>[] {KeyedListener.class}, (proxy, method, args) -> {
                    calls.add(method.getName() + " " + args[0]);
                    return null;
                });
        Handler2 kept = (target, params) -> { };
        Handler2 dropped = (target, params) -> { };
        ForwardingListener listener = new ForwardingListener(webView);
        listener.onSubscribe("kept", kept);
        listener.onSubscribe("dropped", dropped);
        listener.onUnsubscribe("dropped", dropped);

        assertEquals(Collections.singleton(new AbstractMap.SimpleEntry<>("kept", kept)), listener.pendingEntries);
        calls.clear();
        new EntryFlusher().onResult(listener);
        assertEquals(Collections.singletonList("onUnsubscribe kept"), calls);
    }

    @Test
    public void rebuiltLaunchConfigKeepsItsCancellationCallback() {
        LoadParams params = new LoadParams();
        params.listener = new Cancellation();

        assertSame(params.listener, new LaunchConfig(new LaunchConfig(params).toBuilder()).callback);
    }
}
