// Stand-in for the ad SDK's signal-program snapshot cache, which the first commit lacks: it holds no snapshot.
package app.core.internal;

import android.content.Context;

import java.io.File;

/** SdkBridge's check for a cached signal program: there is never one, so the bridge reports the miss and goes on. */
public final class SnapshotStore {
    /** Guards the cache's folders. */
    public static final Object LOCK = new Object();
    public final Context context;
    /** Where the store's timings go (SdkBridge's BridgeCallback). */
    public final TimingSink metrics;

    public SnapshotStore(Context context, int source, TimingSink metrics, boolean force) {
        this.context = context;
        this.metrics = metrics;
    }

    /** The source number the cache is kept under: the stand-in keeps one cache only. */
    public static int getSourceId(Context context, EventLogger3 logger) {
        return 0;
    }

    /** The entry stored in the slot (1 current, 2 previous): none. */
    public ConfigEntry loadSnapshot(int slot) {
        return null;
    }

    /** The folder a slot's files would sit in; the stand-in never fills it. */
    public File slotDir(String slotName) {
        return new File(context.getCacheDir(), slotName);
    }
}
