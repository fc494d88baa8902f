package app.core.internal;

import ads.banner.internal.AdRequestParcel;

/** A full-screen ad kept ready to be loaded and shown on request (RemoteSessionHandler is one). */
public interface TaskObserver {
    void dispose();

    void loadAd(AdRequestParcel adRequestParcel);

    void showAd();
}
