/*
 * Binder-facing callback interface through which a remote service reports connection and
 * disconnection, error codes, events, parcelable data, and start and stop.
 */
package app.core.internal;

import ads.banner.internal.ParcelableInfo;

import android.os.IInterface;

public interface AdServiceCallback extends IInterface {
    void onConnected();

    void onDisconnected();

    void onErrorCode(int i);

    void onEventReceived(EventParams eventParams);

    void onDataReceived(ParcelableInfo parcelableInfo);

    void onStarted();

    void onStopped();
}
