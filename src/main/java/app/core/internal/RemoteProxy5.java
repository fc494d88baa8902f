/*
 * Binder proxy whose interface descriptor comes from StringDecryptor. getDelegate sends
 * transaction code 4 with a new request and reads an IObjectWrapper from the reply through
 * UiHelper.
 */
package app.core.internal;

import app.listeners.StringDecryptor;

import app.ui.helper.util.UiHelper;
import com.google.android.gms.dynamic.IObjectWrapper;

import android.os.IBinder;

public final class RemoteProxy5 extends RemoteProxy2 implements RemoteSettingsService {
    public RemoteProxy5(IBinder remote) {
        super(remote, StringDecryptor.decrypt(""));
    }

    @Override
    public final IObjectWrapper getDelegate() {
        IObjectWrapper asInterface = UiHelper.readBinderInterface(transactAndRead(4, newRequest()));
        return asInterface;
    }
}
