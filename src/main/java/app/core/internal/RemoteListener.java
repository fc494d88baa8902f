/*
 * A Binder interface carrying one callback, onEvent, which receives a ParcelableInfo.
 */
package app.core.internal;

import ads.banner.internal.ParcelableInfo;

import android.os.IInterface;

public interface RemoteListener extends IInterface {
    void onEvent(ParcelableInfo info);
}
