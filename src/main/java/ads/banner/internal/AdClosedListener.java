package ads.banner.internal;

import android.os.IInterface;

public interface AdClosedListener extends IInterface {
    void onAdClosed();
}
