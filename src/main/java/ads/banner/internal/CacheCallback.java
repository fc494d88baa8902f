package ads.banner.internal;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;

public interface CacheCallback extends IInterface {
    boolean canBind(AdRequestParcel request) throws RemoteException;

    AdSizeParcel getCache() throws RemoteException;

    InfoSource getInfoSource() throws RemoteException;

    IObjectWrapper getContext() throws RemoteException;

    StatusSource getStatusSource() throws RemoteException;

    String getName() throws RemoteException;

    void resume() throws RemoteException;

    void destroy() throws RemoteException;

    void pause() throws RemoteException;

    void setStateListener(StateListener listener) throws RemoteException;

    void setErrorListener(ErrorListener listener) throws RemoteException;

    void loadRequest(AdRequestParcel request, RequestListener listener) throws RemoteException;

    void setValueListener(ValueListener listener) throws RemoteException;

    void attachContext(IObjectWrapper context) throws RemoteException;

    void setQueryListener(QueryListener listener) throws RemoteException;

    void setEventListener(EventListener listener) throws RemoteException;

    void setAdListener(AdListener listener) throws RemoteException;

    void insertItem(HandlerThreadBinder item) throws RemoteException;

    void setMeta(AdSizeParcel adSize) throws RemoteException;

    void setClickthroughAllowed(boolean allowed) throws RemoteException;

    void setCallback(FlagsParcel flags) throws RemoteException;

    void setEnabled(boolean enabled) throws RemoteException;
}

