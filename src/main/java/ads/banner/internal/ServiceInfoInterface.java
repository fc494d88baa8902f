package ads.banner.internal;

import android.os.IInterface;

public interface ServiceInfoInterface extends IInterface {
    String getAppId();

    String getAppName();
}
