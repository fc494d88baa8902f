// Stand-in for the ad video engine's (renamed ExoPlayer) progressive media period, which the first commit lacks: it holds no tracks and no sample queues, loads nothing, and its load callbacks do nothing.
package app.core.internal;

import android.os.Handler;
import android.os.Looper;

import java.util.Collections;
import java.util.Map;

public final class OwnerState implements EmptyMarker, LoadCallback3, UpstreamFormatListener {
    /** The icy metadata headers a period asks its data source for (none). */
    public static final Map DEFAULTS = Collections.emptyMap();

    public final Handler handler = new Handler(Looper.getMainLooper());
    public final Runnable runnable = () -> {
    };
    public final MediaEventDispatcher eventDispatcher = new MediaEventDispatcher();
    public final ExtractorHolder extractorHolder = new ExtractorHolder();
    public SampleQueue[] sampleQueues = new SampleQueue[0];
    public SeekMap seekMap;
    public long durationUs = -9223372036854775807L;
    public long pendingResetPositionUs = -9223372036854775807L;
    public int samplesAtLoadStart;
    public boolean lengthKnown;
    public boolean prepared;
    public boolean ready;
    public boolean pendingDeferredRetry;
    public boolean notifyDiscontinuity;

    public int getExtractedSamplesCount() {
        return 0;
    }

    public boolean suppressRead() {
        return false;
    }

    public long getPosition(boolean includeDisabledTracks) {
        return Long.MIN_VALUE;
    }

    public void onLoadCanceled(MediaLoadable loadable, long elapsedRealtimeMs, long loadDurationMs, boolean released) {
    }

    public void onLoadCompleted(MediaLoadable loadable, long elapsedRealtimeMs, long loadDurationMs) {
    }
}
