package app.core.internal;

import android.content.Intent;
import android.os.IInterface;
import android.os.RemoteException;

import app.share.parcel.ShareAction;

import com.google.android.gms.dynamic.IObjectWrapper;

/** Binder interface of the offline-notification utility (IntentStubBase receives, HandlerThreadProxy sends). */
public interface HandlerThread extends IInterface {
    void promptPermission(IObjectWrapper wrappedHolder) throws RemoteException;

    void showNotification(IObjectWrapper wrappedContext, ShareAction shareAction) throws RemoteException;

    void handleIntent(Intent intent) throws RemoteException;

    void onPageShown() throws RemoteException;

    void handlePermissionResult(String[] permissions, int[] grantResults, IObjectWrapper wrappedHolder)
            throws RemoteException;
}
