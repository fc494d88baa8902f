package app.core.internal;

import android.content.Intent;
import android.os.RemoteException;

import app.listeners.StringDecryptor;
import app.share.parcel.ShareAction;

import com.google.android.gms.dynamic.IObjectWrapper;

/** Binder base of the offline-notification utility that ad overlays hand their permission prompts to. */
public abstract class IntentStubBase extends BinderBase implements HandlerThread {
    public static final int FLAGS = 0;

    public IntentStubBase() {
        super(StringDecryptor.decrypt(""));
    }

    public abstract void promptPermission(IObjectWrapper wrappedHolder) throws RemoteException;

    public abstract void showNotification(IObjectWrapper wrappedContext, ShareAction shareAction) throws RemoteException;

    public abstract void handleIntent(Intent intent) throws RemoteException;

    public abstract void onPageShown() throws RemoteException;

    public abstract void handlePermissionResult(String[] permissions, int[] grantResults, IObjectWrapper wrappedHolder) throws RemoteException;
}
