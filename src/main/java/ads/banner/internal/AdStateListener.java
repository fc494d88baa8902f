package ads.banner.internal;

import android.os.IInterface;

public interface AdStateListener extends IInterface {
    void setCallback(VersionInfo callback);

    boolean isReady();
}
