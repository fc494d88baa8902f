package ads.banner.internal;

import com.google.android.gms.dynamic.ObjectWrapper;
import sdk.ads.mobile.lib.dynamic.RemoteServiceCreator;

import sdk.ads.mobile.lib.support.internal.AdFlags;
import sdk.ads.mobile.lib.support.internal.AdLogger;
import sdk.ads.mobile.lib.support.internal.ErrorReporter;
import sdk.ads.mobile.lib.support.internal.ErrorReporters;
import app.core.internal.PrefValue;
import sdk.ads.mobile.lib.support.internal.Preconditions;
import sdk.ads.mobile.lib.support.internal.RemoteLoadException;
import app.core.internal.ServiceManager;

import app.listeners.StringDecryptor;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

public final class AdManagerCreator extends RemoteServiceCreator {

    public ErrorReporter loader;

    @VisibleForTesting
    public AdManagerCreator() {
        super(StringDecryptor.decrypt(""));
    }

    @Nullable
    public final ServiceApi createAdManager(Context context, AdConfigParcel adConfig, String adUnitId, ServiceManager serviceManager, int version) {
        AdFlags.initialize(context);
        PrefValue remoteFlag = AdFlags.useRemoteLoader;
        boolean useRemote = (Boolean) ParcelHolder.instance.parcelHelpers.get(remoteFlag);
        ServiceApi adManager = null;
        if (useRemote) {
            // Load the implementation from the remote module
            try {
                ObjectWrapper wrapper = ObjectWrapper.wrap(context);
                IBinder fetchBinder = ((LoaderProxy) Preconditions.loadRemoteInstance(context,
                        StringDecryptor.decrypt(""),
                        BinderToServiceConverter.INSTANCE)).fetchBinder(wrapper, adConfig, adUnitId, serviceManager, version);
                if (fetchBinder != null) {
                    IInterface queryLocalInterface = fetchBinder.queryLocalInterface(StringDecryptor.decrypt(""));
                    adManager = queryLocalInterface instanceof ServiceApi ? (ServiceApi) queryLocalInterface : new CacheCallbackProxy(fetchBinder);
                }
            } catch (RemoteLoadException | RemoteException | NullPointerException e) {
                loader = ErrorReporters.forContext(context);
                loader.logError(e, StringDecryptor.decrypt(""));
                AdLogger.warnWithCaller(StringDecryptor.decrypt(""), e);
            }
        } else {
            try {
                ObjectWrapper wrapper = ObjectWrapper.wrap(context);
                IBinder fetchBinder = ((LoaderProxy) getService(context)).fetchBinder(wrapper, adConfig, adUnitId, serviceManager, version);
                if (fetchBinder != null) {
                    IInterface queryLocalInterface = fetchBinder.queryLocalInterface(StringDecryptor.decrypt(""));
                    adManager = queryLocalInterface instanceof ServiceApi ? (ServiceApi) queryLocalInterface : new CacheCallbackProxy(fetchBinder);
                }
            } catch (RemoteException | RemoteServiceCreator.CreationException e2) {
                AdLogger.debugWithThrowable(StringDecryptor.decrypt(""), e2);
                return null;
            }
        }
        return adManager;
    }

    @Override
    public final Object asInterface(IBinder binder) {
        if (binder == null) {
            return null;
        }
        IInterface queryLocalInterface = binder.queryLocalInterface(StringDecryptor.decrypt(""));
        return queryLocalInterface instanceof LoaderProxy ? (LoaderProxy) queryLocalInterface : new LoaderProxy(binder);
    }
}
