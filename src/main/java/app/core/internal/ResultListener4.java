package app.core.internal;

import ads.banner.internal.ParcelableInfo;

import android.os.IInterface;

/** The load callback of an app-open ad: the loaded ad, or the error that stopped it. */
public interface ResultListener4 extends IInterface {
    void onPayload(ServiceInterface payload);

    void onStatus(int status);

    void onResult(ParcelableInfo info);
}
