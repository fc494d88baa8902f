package ads.banner.internal;

import android.os.IInterface;

public interface ResultCallback extends IInterface {
    void onCompleted();
    void onEvent(ParcelableInfo response);
}
