/*
 * Builds the ad loader object for one ad unit through the three routes that RemoteCreatorLoader
 * chooses between: a service loaded here, the shared CacheService, or a local fallback. The same
 * context, adUnitId and adapterCreator from the final fields go to each route that takes them.
 */
package ads.banner.internal;

import com.google.android.gms.dynamic.ObjectWrapper;

import app.core.internal.Logger3;
import app.core.internal.Preconditions;
import app.core.internal.RemoteServiceProxy5;
import app.core.internal.ServiceManager;
import app.core.internal.WrappedException3;

import app.listeners.StringDecoder;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

import androidx.annotation.Nullable;

public final class AdLoaderCreator extends RemoteCreatorLoader {
    public final Context context;

    public final String adUnitId;

    public final ServiceManager adapterCreator;

    public AdLoaderCreator(final ServiceFactory parentCreator, final Context context, final String adUnitId,
                           final ServiceManager adapterCreator) {
        this.context = context;
        this.adUnitId = adUnitId;
        this.adapterCreator = adapterCreator;
    }

    /**
     * Returns null instead of throwing when loading or the call fails, so loadWithFallback moves
     * on to its next route. A binder living in this process is used directly as a Manager;
     * otherwise ServiceProxy wraps it for cross-process calls.
     */
    @Override
    @Nullable
    public final Object createRemote() {
        Manager result = null;
        try {
            RemoteServiceProxy5 creator =
                    (RemoteServiceProxy5) Preconditions.loadService(context, StringDecoder.decode(""), ServiceConverter.INSTANCE);
            IBinder binder = creator.requestService(ObjectWrapper.wrap(context), adUnitId, adapterCreator);
            if (binder != null) {
                IInterface iLocalInterface = binder.queryLocalInterface(StringDecoder.decode(""));
                if (iLocalInterface instanceof Manager) {
                    result = (Manager) iLocalInterface;
                } else {
                    result = new ServiceProxy(binder);
                }
            }
        } catch (final RemoteException | WrappedException3 e) {
            Logger3.warnWithCaller(StringDecoder.decode(""), e);
        }
        return result;
    }

    @Override
    public final Object createFallback() {
        // The event is sent before SimpleResultCallback is returned, so every use of this last
        // route is recorded.
        ServiceFactory.sendEvent(context, StringDecoder.decode(""));
        return new SimpleResultCallback();
    }

    @Override
    @Nullable
    public final Object createFromRemote(final CacheService creator) throws RemoteException {
        // Passes the same three values as createRemote, plus a fixed integer constant.
        return creator.getLink(ObjectWrapper.wrap(context), adUnitId, adapterCreator, 240304000);
    }
}
