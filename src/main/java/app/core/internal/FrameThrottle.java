/*
 * Throttles SurfaceTexture frames. A frame is posted to the main handler only if it is the first
 * one, or if its timestamp differs from the last posted frame's by at least the configured
 * interval.
 */
package app.core.internal;

import android.graphics.SurfaceTexture;

import ads.banner.internal.ParcelHolder;
import app.ads.browser.util.BrowserUtils;

import java.util.concurrent.TimeUnit;

public final class FrameThrottle {

    public long lastFrameTimestamp;

    /**
     * Read once at construction: the flag's millisecond value converted to nanoseconds, the unit
     * of SurfaceTexture timestamps.
     */
    public final long minIntervalNanos =
            TimeUnit.MILLISECONDS.toNanos(
                    (Long) ParcelHolder.instance.parcelHelpers.get(Flags3.FRAME_INTERVAL_MS));

    public boolean firstFrame =
            true;

    public void dispatchFrameIfDue(SurfaceTexture surface, Handle callback) {
        if (callback == null) return;

        long frameTimestamp = surface.getTimestamp();

        // Uses the absolute difference, so timestamps running backwards are also throttled. With a
        // 33 ms interval, a frame 10 ms after the last posted one is dropped.
        if (!firstFrame && Math.abs(frameTimestamp - lastFrameTimestamp) < minIntervalNanos) {
            return;
        }

        firstFrame = false;
        lastFrameTimestamp = frameTimestamp;

        BrowserUtils.mainHandler.post(new FrameDispatchTask(callback));
    }
}
