package ads.sdk.mobile.core.common.util;

import android.os.IInterface;

/** Binder interface the ad manager takes as a listener (ManagerStub code 14); its proxy is app.core.internal.RemoteCryptoService. */
public interface RemoteService extends IInterface {
}
