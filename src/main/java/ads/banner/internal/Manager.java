/*
 * Declares a Binder-callable interface whose calls hand over typed listeners, callbacks and
 * parcels, most of them one argument per call. getService is the one call that returns something,
 * a ConfigInterface. Every method may throw RemoteException, because each call can cross a process
 * boundary.
 */
package ads.banner.internal;

import app.core.internal.AccountInfo;
import app.core.internal.AdEventListener;
import app.core.internal.ResultCallback18;
import app.core.internal.ConfigParcelable;
import app.core.internal.ResultCallback8;
import app.core.internal.RemoteService2;
import app.core.internal.RemoteCallbackRegistrar;
import app.core.internal.RequestService;
import app.core.internal.ServiceCallback2;
import ads.nativead.models.BinderFlagParcel;
import ads.nativead.models.TripleBinderParcel;

import android.os.IInterface;
import android.os.RemoteException;

import androidx.annotation.Nullable;

public interface Manager extends IInterface {

    ConfigInterface getService() throws RemoteException;

    void registerCallback(AdEventListener callback) throws RemoteException;

    void unregisterCallback(ConfigParcelable callback) throws RemoteException;

    void setObserver(ServiceCallback2 callback) throws RemoteException;

    void removeObserver(RemoteCallbackRegistrar callback) throws RemoteException;

    void requestData(String request, ResultCallback8 eventCallback,
            @Nullable RemoteService2 eventBinder) throws RemoteException;

    void addHandler(ResultCallback18 callback) throws RemoteException;

    void bindSession(RequestService callback, AdSizeParcel eventController) throws RemoteException;

    void attachCallback(Callback listener) throws RemoteException;

    void attachResultCallback(ObserverProxy callback) throws RemoteException;

    void submitRequest(BinderFlagParcel queue) throws RemoteException;

    void submitOrder(TripleBinderParcel binder) throws RemoteException;

    void setFilter(AccountInfo handler) throws RemoteException;
}
