/*
 * Binder interface whose single call returns a delegate object wrapped in IObjectWrapper.
 */
package app.core.internal;

import android.os.IInterface;

import com.google.android.gms.dynamic.IObjectWrapper;

public interface RemoteSettingsService extends IInterface {

    IObjectWrapper getDelegate() throws android.os.RemoteException;

}
