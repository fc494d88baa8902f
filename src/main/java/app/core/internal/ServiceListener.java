package app.core.internal;

import android.os.IInterface;

import ads.banner.internal.ParcelableInfo;

/** A remote listener of a service's start/stop/pause/resume and the data it received (RemoteServiceProxy13 is its proxy). */
public interface ServiceListener extends IInterface {
    void notifyStart();

    void notifyStop();

    void notifyPause();

    void notifyResume();

    void onDataReceived(ParcelableInfo info);
}
