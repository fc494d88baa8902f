package ads.banner.internal;

import app.core.internal.AccountInfo;
import app.core.internal.AdEventListener;
import app.core.internal.AdHandler;
import app.core.internal.ConfigParcelable;
import app.core.internal.DataCallback;
import app.core.internal.EventBinder;
import app.core.internal.RemoteCallbackRegistrar;
import app.core.internal.RequestService;
import app.core.internal.ServiceObserver;
import ads.nativead.models.BinderFlagParcel;
import ads.nativead.models.TripleBinderParcel;

import android.os.IInterface;
import android.os.RemoteException;

import androidx.annotation.Nullable;

public interface Manager extends IInterface {

    ConfigInterface getService() throws RemoteException;

    void registerCallback(AdEventListener callback) throws RemoteException;

    void unregisterCallback(ConfigParcelable callback) throws RemoteException;

    void setObserver(ServiceObserver callback) throws RemoteException;

    void removeObserver(RemoteCallbackRegistrar callback) throws RemoteException;

    void requestData(String request, DataCallback eventCallback,
            @Nullable EventBinder eventBinder) throws RemoteException;

    void addHandler(AdHandler callback) throws RemoteException;

    void bindSession(RequestService callback, AdSizeParcel eventController) throws RemoteException;

    void attachCallback(Callback listener) throws RemoteException;

    void attachResultCallback(ObserverProxy callback) throws RemoteException;

    void submitRequest(BinderFlagParcel queue) throws RemoteException;

    void submitOrder(TripleBinderParcel binder) throws RemoteException;

    void setFilter(AccountInfo handler) throws RemoteException;
}
