package app.core.internal;

import android.content.Intent;

import app.listeners.StringDecryptor;
import app.share.parcel.ShareAction;

import com.google.android.gms.dynamic.IObjectWrapper;

/** Binder base of the offline-notification utility that ad overlays hand their permission prompts to. */
public abstract class IntentStubBase extends BinderBase {
    public IntentStubBase() {
        super(StringDecryptor.decrypt(""));
    }

    public abstract void promptPermission(IObjectWrapper wrappedHolder);

    public abstract void showNotification(IObjectWrapper wrappedContext, ShareAction shareAction);

    public abstract void handleIntent(Intent intent);

    public abstract void onPageShown();

    public abstract void handlePermissionResult(String[] permissions, int[] grantResults, IObjectWrapper wrappedHolder);
}
