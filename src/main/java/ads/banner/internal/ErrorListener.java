package ads.banner.internal;

import android.os.IInterface;

/** A remote callback interface of the ad service; its calls are made through its binder. */
public interface ErrorListener extends IInterface {
}
