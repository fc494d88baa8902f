/*
 * Produces the native ad view delegate that connects two FrameLayouts to ad code loaded outside
 * this class, so RemoteCreatorLoader can pick among its routes. createRemote uses a flag to choose
 * between two loading paths, createFromRemote asks the shared CacheService, and createFallback
 * returns NoOpListener. The code reads the parentCreator's remoteInterfaceAdapter, and writes a
 * fresh error reporter into parentCreator when the flagged path fails.
 */
package ads.banner.internal;

import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.dynamic.RemoteCreator;

import app.core.internal.ErrorReporter4;
import app.core.internal.Flags3;
import app.core.internal.Logger3;
import app.core.internal.Preconditions;
import app.core.internal.NativeAdViewDelegate;
import app.core.internal.RemoteInterfaceAdapter;
import app.core.internal.RemoteAttachable;
import app.core.internal.RemoteCallbackProxy2;
import app.core.internal.ServiceInterface;
import app.core.internal.ServiceStub3;
import app.core.internal.WrappedException3;

import app.listeners.StringDecoder;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

public final class NativeAdViewCreator extends RemoteCreatorLoader {
    /**
     * Wrapped and passed first to every attach or transfer call, with secondLayout always second,
     * so the argument order must stay as shown.
     */
    public final FrameLayout firstLayout;

    public final FrameLayout secondLayout;
    public final Context context;

    public final ServiceFactory parentCreator;

    public NativeAdViewCreator(final ServiceFactory parentCreator, FrameLayout containerLayout, FrameLayout adView, Context context) {

        this.firstLayout = containerLayout;
        this.secondLayout = adView;
        this.context = context;
        this.parentCreator = parentCreator;
    }

    @Override
    @Nullable
    public final Object createRemote() {
        Flags3.initialize(context);
        // Read after Flags3.initialize(context); true selects the service loaded through
        // Preconditions, false the adapter held by parentCreator.
        boolean useDynamiteNativeAdView = (Boolean) ParcelHolder.instance.parcelHelpers.get(Flags3.enabledFlag);

        NativeAdViewDelegate result = null;

        if (useDynamiteNativeAdView) {
            try {
                RemoteAttachable creator =
                        (RemoteAttachable) Preconditions.loadService(context, StringDecoder.decode(""), AdInterfaceConverter.INSTANCE);
                result = ServiceStub3.asInterface(creator.attachService(ObjectWrapper.wrap(context), ObjectWrapper.wrap(firstLayout),
                        ObjectWrapper.wrap(secondLayout), 240304000));
            } catch (final WrappedException3 | RemoteException | NullPointerException e) {
                parentCreator.sessionHandle = ErrorReporter4.create(context);
                parentCreator.sessionHandle.report(e, StringDecoder.decode(""));
            }
        } else {
            RemoteInterfaceAdapter viewCreator = parentCreator.remoteInterfaceAdapter;
            try {
                // If the binder lives in this process as a NativeAdViewDelegate it is used
                // directly; otherwise RemoteCallbackProxy2 wraps it. A null binder leaves result
                // null.
                IBinder binder = ((RemoteAttachable) viewCreator.loadRemoteInstance(context))
                        .attachService(ObjectWrapper.wrap(context), ObjectWrapper.wrap(firstLayout),
                                ObjectWrapper.wrap(secondLayout), 240304000);
                if (binder != null) {
                    IInterface iLocalInterface = binder.queryLocalInterface(StringDecoder.decode(""));
                    if (iLocalInterface instanceof NativeAdViewDelegate) {
                        result = (NativeAdViewDelegate) iLocalInterface;
                    } else {
                        result = new RemoteCallbackProxy2(binder);
                    }
                }
            } catch (final RemoteException | RemoteCreator.RemoteCreatorException e) {
                Logger3.warnWithThrowable(StringDecoder.decode(""), e);
            }
        }
        return result;
    }

    @Override
    public final Object createFallback() {
        ServiceFactory.sendEvent(context, StringDecoder.decode(""));
        return new NoOpListener();
    }

    @Override
    @Nullable
    public final Object createFromRemote(final CacheService creator) throws RemoteException {
        // Unlike the other routes, this one sends only the two layouts, with no context and no
        // integer constant.
        return creator.getTransfer(ObjectWrapper.wrap(firstLayout), ObjectWrapper.wrap(secondLayout));
    }
}
