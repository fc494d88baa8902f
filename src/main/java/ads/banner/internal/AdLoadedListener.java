package ads.banner.internal;

import android.os.IInterface;

public interface AdLoadedListener extends IInterface {
    void onAdLoaded();
}
