package app.core.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import ads.webview.client.AnalyticsTracker;

import java.util.Collections;
import java.util.HashMap;
import java.util.Random;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RequestsAndCollectionsTest {

    @Test
    public void messageWithoutAKnownActionIsLoggedNotThrown() {
        JsActionRouter router = new JsActionRouter(new AnalyticsTracker(RuntimeEnvironment.getApplication(), null), null, null);
        router.handle(null, new HashMap());
    }

    @Test
    public void clearingTheQueueRemovesItsSources() {
        MediaSourceQueue queue = new MediaSourceQueue(null, null, null, null);
        queue.addMediaSources(0, Collections.singletonList(new TrackGroupState(new QueueSource())), new ShuffledIndices(new int[]{0}, new Random(1)));
        assertSame(Result.EMPTY, queue.clear(0));
        assertEquals(0, queue.getSize());
    }
}
