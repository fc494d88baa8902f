package ads.banner.internal;

import android.os.IInterface;

public interface AdEventListener extends IInterface {
    void onAdEvent(ParcelableInfo adEvent);
}
