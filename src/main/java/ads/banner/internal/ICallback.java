package ads.banner.internal;

import android.os.IInterface;

public interface ICallback extends IInterface {
    void onCallback();
}
