/*
 * Supplies RemoteCreatorLoader's creation hooks for one context and one ServiceFactory.
 * createRemote reads a preference flag to choose between a loaded remote object and the factory's
 * binder proxy creator, then turns the returned binder into an AdService. createFromRemote instead
 * opens a session on a CacheService, and createFallback sends an event and returns a StubSession.
 * Caught failures on the binder paths are reported or logged and yield null.
 */
package ads.banner.internal;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.dynamic.RemoteCreator;
import app.mobile.sdk.client.dynamic.RemoteObjectCreator;
import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

import androidx.annotation.Nullable;

import java.util.Objects;

import app.core.internal.ErrorReporter4;
import app.core.internal.Flags3;
import app.core.internal.Logger3;
import app.core.internal.PrefValue;
import app.core.internal.Preconditions;
import app.core.internal.WrappedException3;
import app.listeners.StringDecryptor;

public final class RemoteComponentFactory extends RemoteCreatorLoader
{
    public final Context context;
    public final ServiceFactory factory;
    
    @Override
    public final Object createFromRemote(final CacheService cacheService) throws RemoteException {
        final Context context = this.context;
        // The wrapped context and a fixed integer are passed through, and the session returned is
        // handed back unchanged.
        return cacheService.openSession(ObjectWrapper.wrap(context), 240304000);
    }
    
    @Nullable
    @Override
    public final Object createRemote() {
        // Flags are initialized for this context before the flag value is read.
        Flags3.initialize(this.context);
        final PrefValue remoteLoadingEnabled = Flags3.remoteLoadingEnabled;
        final boolean useRemoteLoading = (Boolean)ParcelHolder.instance.parcelHelpers.get(remoteLoadingEnabled);
        AdService service = null;
        if (useRemoteLoading) {
            try {
                final Context context2 = this.context;
                final IObjectWrapper objectWrapper2 = ObjectWrapper.wrap(context2);
                // In this branch, a NullPointerException from loading or binding is caught along
                // with the remote errors instead of escaping.
                final IBinder binder = ((ChannelProxy2)Preconditions.loadRemoteObject(this.context, StringDecryptor.decrypt(""), BinderInterfaceConverter.INSTANCE)).createBinder(objectWrapper2);
                if (binder != null) {
                    final IInterface queryLocalInterface2 = binder.queryLocalInterface(StringDecryptor.decrypt(""));
                    // queryLocalInterface yields the local object when the binder lives in this
                    // process; otherwise calls go through an AdServiceProxy.
                    service = queryLocalInterface2 instanceof AdService ? (AdService)queryLocalInterface2 : new AdServiceProxy(binder);
                }
            }
            catch (WrappedException3 | RemoteException | NullPointerException ex2) {
                // Each failure replaces the factory's sessionHandle with a reporter for this
                // context, which stays on the shared factory.
                this.factory.sessionHandle = ErrorReporter4.forContext(this.context);
                this.factory.sessionHandle.report(ex2, StringDecryptor.decrypt(""));
            }
        }
        else {
            final ServiceFactory factory = this.factory;
            final Context context = this.context;
            final RemoteObjectCreator clientC = factory.binderProxyFactory;
            // A null creator throws here, and NullPointerException is not among the exceptions
            // caught below, so it propagates.
            Objects.requireNonNull(clientC);
            try {
                final IObjectWrapper objectWrapper = ObjectWrapper.wrap(context);
                final IBinder openRemoteService = ((ChannelProxy2)clientC.getCreator(context)).createBinder(objectWrapper);
                if (openRemoteService != null) {
                    final IInterface queryLocalInterface = openRemoteService.queryLocalInterface(StringDecryptor.decrypt(""));
                    service = queryLocalInterface instanceof AdService ? (AdService)queryLocalInterface : new AdServiceProxy(openRemoteService);
                }
            }
            catch (RemoteException | RemoteCreator.RemoteCreatorException ex) {
                Logger3.warnWithThrowable(StringDecryptor.decrypt(""), ex);
            }
        }
        // The result is null when the binder was null or a caught failure occurred.
        return service;
    }
    
    public RemoteComponentFactory(final ServiceFactory factory, final Context context) {
        this.context = context;
        this.factory = factory;
    }
    
    @Override
    public final Object createFallback() {
        ServiceFactory.sendEvent(this.context, StringDecryptor.decrypt(""));
        return new StubSession();
    }
}
