package app.core.internal;

import ads.banner.internal.ParcelableInfo;

/** Told when a loaded ad fails to show: without details, with the show step's exception, or with an error parcel. */
public interface Target {
    void onComplete();

    void onError(Sink sink);

    void onInfo(ParcelableInfo info);
}
