package app.core.internal;

import ads.banner.internal.ParcelableInfo;

import android.os.IInterface;

public interface CallbackInterface extends IInterface {
    void registerCallback(ParcelableInfo parcelableInfo);
}
