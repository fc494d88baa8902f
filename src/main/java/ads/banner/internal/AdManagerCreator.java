/*
 * Obtains a ServiceApi for an ad configuration and unit id by asking a LoaderProxy for a binder.
 * The useRemoteLoader flag picks where that loader comes from: Preconditions.loadRemoteInstance or
 * the superclass's getService. On both paths, a binder that is already a ServiceApi in this
 * process is used as is, and any other binder is wrapped in a CacheCallbackProxy. asInterface
 * turns a raw binder into the LoaderProxy type that open casts its loader to. Any failure on
 * either path makes open return null, and the remote path also reports the error.
 */
package ads.banner.internal;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;
import sdk.ads.mobile.lib.dynamic.RemoteServiceCreator;

import app.core.internal.Flags3;
import app.core.internal.Logger3;
import app.core.internal.ErrorReporter4;
import app.core.internal.PrefValue;
import app.core.internal.Preconditions;
import app.core.internal.WrappedException3;
import app.core.internal.ServiceManager;

import app.listeners.StringDecryptor;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

public final class AdManagerCreator extends RemoteServiceCreator {

    /**
     * open assigns this only in the remote path's catch block, giving it the reporter for the
     * context of the call that failed.
     */
    public ErrorReporter4 loader;

    @VisibleForTesting
    public AdManagerCreator() {
        super(StringDecryptor.decrypt(""));
    }

    @Nullable
    public final ServiceApi open(Context context, AdSizeParcel adConfig, String adUnitId, ServiceManager serviceManager, int version) {
        // Flags must be initialized for this context before useRemoteLoader is looked up in
        // ParcelHolder's helper map on the next lines.
        Flags3.initialize(context);
        PrefValue remoteFlag = Flags3.useRemoteLoader;
        boolean useRemote = (Boolean) ParcelHolder.instance.parcelHelpers.get(remoteFlag);
        ServiceApi adManager = null;
        if (useRemote) {
            // Load the implementation from the remote module
            try {
                IObjectWrapper wrapper = ObjectWrapper.wrap(context);
                IBinder fetchBinder = ((LoaderProxy) Preconditions.loadRemoteInstance(context,
                        StringDecryptor.decrypt(""),
                        BinderToServiceConverter.INSTANCE)).fetchBinder(wrapper, adConfig, adUnitId, serviceManager, version);
                // A null binder leaves adManager null, so open returns null without reporting or
                // logging anything.
                if (fetchBinder != null) {
                    IInterface queryLocalInterface = fetchBinder.queryLocalInterface(StringDecryptor.decrypt(""));
                    adManager = queryLocalInterface instanceof ServiceApi ? (ServiceApi) queryLocalInterface : new CacheCallbackProxy(fetchBinder);
                }
            } catch (WrappedException3 | RemoteException | NullPointerException e) {
                // After reporting and logging, execution falls through to return adManager, which
                // is still null here.
                loader = ErrorReporter4.forContext(context);
                loader.report(e, StringDecryptor.decrypt(""));
                Logger3.warnWithCaller(StringDecryptor.decrypt(""), e);
            }
        } else {
            try {
                IObjectWrapper wrapper = ObjectWrapper.wrap(context);
                IBinder fetchBinder = ((LoaderProxy) getService(context)).fetchBinder(wrapper, adConfig, adUnitId, serviceManager, version);
                if (fetchBinder != null) {
                    IInterface queryLocalInterface = fetchBinder.queryLocalInterface(StringDecryptor.decrypt(""));
                    adManager = queryLocalInterface instanceof ServiceApi ? (ServiceApi) queryLocalInterface : new CacheCallbackProxy(fetchBinder);
                }
            } catch (RemoteException | RemoteServiceCreator.CreationException e2) {
                Logger3.debugWithThrowable(StringDecryptor.decrypt(""), e2);
                return null;
            }
        }
        return adManager;
    }

    /**
     * Returns null for a null binder. A binder in this process that is already a LoaderProxy is
     * returned as is, and any other binder gets a new LoaderProxy wrapped around it.
     */
    @Override
    public final Object asInterface(IBinder binder) {
        if (binder == null) {
            return null;
        }
        IInterface queryLocalInterface = binder.queryLocalInterface(StringDecryptor.decrypt(""));
        return queryLocalInterface instanceof LoaderProxy ? (LoaderProxy) queryLocalInterface : new LoaderProxy(binder);
    }
}
