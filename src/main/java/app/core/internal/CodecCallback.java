/*
 * Callback contract for codec buffer events and lifecycle events: start, stop, flush and release.
 * It also covers queueing encrypted input and pushing parameter bundles.
 */
package app.core.internal;

import android.os.Bundle;

import androidx.annotation.RequiresApi;

public interface CodecCallback {
    void onBufferReady(int index, int offset, int size, long presentationTimeUs, int flags);

    void onStart();

    void onStop();

    void onFlush();

    void queueInputBuffer(int index, int offset, CryptoBuffer cryptoBuffer, long time, int offset2);

    void onRelease();

    /**
     * Marked as needing API level 19 or higher.
     */
    @RequiresApi(19)
    void setParameters(Bundle bundle);
}
