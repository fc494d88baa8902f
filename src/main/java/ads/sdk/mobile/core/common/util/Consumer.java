package ads.sdk.mobile.core.common.util;

import android.os.IInterface;

/** Binder interface the ad manager takes as its source (ManagerStub code 24); its proxy is app.core.internal.ConsumerProxy. */
public interface Consumer extends IInterface {
}
