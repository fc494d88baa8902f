package ads.banner.internal;

import android.os.IInterface;
import android.os.RemoteException;

/** One-call listener of the ad manager (binder code 36 of ManagerStub); its binder proxy is TaskProxy. */
public interface CacheCallback extends IInterface {
    void onComplete() throws RemoteException;
}
