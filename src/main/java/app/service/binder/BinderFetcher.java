/*
 * Obtains a CallbackService binder for one interface name and its parameters. createRemote picks
 * one of two paths by a flag read after Flags3.initialize. One path finds the listener through
 * Preconditions.getService with BinderConverter; the other uses the loader's creatorLoader. Both
 * call newBinder and wrap the result as a local CallbackService or a CallbackServiceProxy.
 * Failures on the flag path are reported through the loader's session handle, those on the other
 * path are only logged, and both then return null. createFallback sends an event and returns an
 * EmptyService, while createFromRemote asks a CacheService directly.
 */
package app.service.binder;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;

import com.google.android.gms.dynamic.RemoteCreator;

import app.core.internal.ErrorReporter4;
import app.core.internal.PrefValue;
import app.core.internal.Flags3;
import app.core.internal.Logger3;
import app.core.internal.WrappedException3;
import app.core.internal.ServiceManager;
import app.core.internal.Preconditions;
import app.core.internal.BinderInterfaceFactory;
import app.core.internal.CallbackService;
import app.core.internal.CallbackServiceProxy;
import app.core.internal.RemoteEventListener;

import ads.banner.internal.CacheService;
import ads.banner.internal.ParcelHolder;
import ads.banner.internal.RemoteCreatorLoader;
import ads.banner.internal.ServiceFactory;

import strings.StringResources;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

import androidx.annotation.Nullable;

import java.util.Objects;

public final class BinderFetcher extends RemoteCreatorLoader {
    public final Context context;
    public final String interfaceName;
    public final ServiceFactory loader;
    public final ServiceManager params;

    public BinderFetcher(ServiceFactory loader, Context context, String interfaceName, ServiceManager params) {
        this.context = context;
        this.interfaceName = interfaceName;
        this.params = params;
        this.loader = loader;
    }

    @Override
    @Nullable
    public final Object createRemote() {
        Flags3.initialize(this.context);
        PrefValue flag = Flags3.remoteLoadingFlag;
        // Unboxing runs outside any try, so a missing or non-Boolean entry throws from
        // createRemote itself.
        boolean remoteLoading = (Boolean) ParcelHolder.instance.parcelHelpers.get(flag);
        CallbackService service = null;
        if (remoteLoading) {
            try {
                // Keeps the RemoteException catch valid for the compiler
                if (false) {
                    throw (RemoteException) null;
                }
                IObjectWrapper wrapper = ObjectWrapper.wrap(this.context);
                // If getService yields null, the cast still succeeds but newBinder throws
                // NullPointerException, which the catch below reports.
                IBinder binder = ((RemoteEventListener) Preconditions.getService(this.context,
                        StringResources.decode(""),
                        BinderConverter.INSTANCE)).newBinder(wrapper, this.interfaceName, this.params);
                if (binder != null) {
                    IInterface localInterface = binder.queryLocalInterface(StringResources.decode(""));
                    // queryLocalInterface returns an object only when the binder's implementation
                    // lives in this process; otherwise calls go through the proxy.
                    service = localInterface instanceof CallbackService ? (CallbackService) localInterface : new CallbackServiceProxy(binder);
                }
            } catch (WrappedException3 | RemoteException | NullPointerException e) {
                ServiceFactory serviceLoader = this.loader;
                // The new reporter replaces whatever sessionHandle held and is then used for this
                // report.
                serviceLoader.sessionHandle = ErrorReporter4.forContext(this.context);
                serviceLoader.sessionHandle.report(e, StringResources.decode(""));
            }
            // Null after a failure or a null binder; the creatorLoader path below is not tried in
            // that case.
            return service;
        }
        ServiceFactory serviceLoader = this.loader;
        Context context = this.context;
        String interfaceName = this.interfaceName;
        ServiceManager params = this.params;
        BinderInterfaceFactory creatorLoader = serviceLoader.creatorLoader;
        // Throws NullPointerException before the try when the loader has no creatorLoader.
        Objects.requireNonNull(creatorLoader);
        try {
            // Keeps the RemoteException catch valid for the compiler
            if (false) {
                throw (RemoteException) null;
            }
            IObjectWrapper wrapper = ObjectWrapper.wrap(context);
            IBinder binder = ((RemoteEventListener) creatorLoader.load(context)).newBinder(wrapper, interfaceName, params);
            if (binder != null) {
                IInterface localInterface = binder.queryLocalInterface(StringResources.decode(""));
                service = localInterface instanceof CallbackService ? (CallbackService) localInterface : new CallbackServiceProxy(binder);
            }
        } catch (RemoteException | RemoteCreator.RemoteCreatorException e) {
            // Only these two exception types are logged here; any other exception propagates to
            // the caller.
            Logger3.warnWithThrowable(StringResources.decode(""), e);
        }
        return service;
    }

    @Override
    public final Object createFallback() {
        ServiceFactory.sendEvent(this.context, StringResources.decode(""));
        // Returns a non-null service, so callers of the fallback get an EmptyService instead of
        // null.
        return new EmptyService();
    }

    @Override
    public final Object createFromRemote(CacheService factory) throws RemoteException {
        // Passes the same wrapped context, name and params as createRemote, plus a fixed integer
        // argument.
        return factory.getCallback(ObjectWrapper.wrap(this.context), this.interfaceName, this.params, 240304000);
    }
}
