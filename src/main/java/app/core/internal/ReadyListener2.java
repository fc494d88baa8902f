/*
 * Callback invoked with a ParcelableInfo once it is ready.
 */
package app.core.internal;

import ads.banner.internal.ParcelableInfo;

public interface ReadyListener2 {
    void onReady(ParcelableInfo info);
}
