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

import androidx.annotation.Nullable;

public interface Manager extends IInterface {

    ConfigInterface getService();

    void registerCallback(AdEventListener callback);

    void unregisterCallback(ConfigParcelable callback);

    void setObserver(ServiceObserver callback);

    void removeObserver(RemoteCallbackRegistrar callback);

    void requestData(String request, DataCallback eventCallback,
            @Nullable EventBinder eventBinder);

    void addHandler(AdHandler callback);

    void bindSession(RequestService callback, AdSizeParcel eventController);

    void attachCallback(Callback listener);

    void attachResultCallback(ObserverProxy callback);

    void submitRequest(BinderFlagParcel queue);

    void submitOrder(TripleBinderParcel binder);

    void setFilter(AccountInfo handler);
}
