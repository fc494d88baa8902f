package ads.banner.internal;

import android.os.IInterface;

public interface ResultListener extends IInterface {
    void onResult(String str, String str2);
}
