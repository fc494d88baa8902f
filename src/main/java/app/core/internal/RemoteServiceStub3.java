/*
 * Binder stub that decodes transaction codes 3 to 7 and forwards them to the AdViewTracker it
 * casts itself to, so it works only as an AdViewTracker. Codes 3 and 7 reply with a binder helper,
 * or null once the tracker is destroyed. Code 4 releases the tracker, and codes 5 and 6 render ad
 * data, with 6 supplying a default callback. Any other code returns false, marking it as not
 * handled.
 */
package app.core.internal;

import app.ui.helper.util.UiHelper;
import com.google.android.gms.dynamic.IObjectWrapper;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import app.listeners.StringDecryptor;

/** Binder stub that dispatches incoming transactions to {@link AdViewTracker}. */
public abstract class RemoteServiceStub3 extends BinderBase implements RemoteService3 {
    public RemoteServiceStub3() {
        // The descriptor string passed to the base class identifies this interface to callers.
        super(StringDecryptor.decrypt(""));
    }

    @Override
    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) throws android.os.RemoteException {
        IInterface helper;
        if (code == 3) {
            AdViewTracker tracker = (AdViewTracker) this;
            // A thread check runs before the tracker is read.
            common.parcel.ParcelUtils.checkMainThread(StringDecryptor.decrypt(""));
            if (tracker.destroyed) {
                Logger2.error(StringDecryptor.decrypt(""));
                helper = null;
            } else {
                helper = tracker.helper;
            }
            // The status goes out before the payload, because a Binder reply expects the exception
            // status first.
            reply.writeNoException();
            ParcelUtils.writeBinder(reply, helper);
            return true;
        }
        if (code == 4) {
            ((AdViewTracker) this).release();
            reply.writeNoException();
            return true;
        }
        if (code == 5) {
            AdViewTracker tracker2 = (AdViewTracker) this;
            IObjectWrapper adData = IObjectWrapper.Stub.asInterface(data.readStrongBinder());
            IBinder binder = data.readStrongBinder();
            // A null binder leaves the callback null. A local object that implements
            // RemoteCallback3 is used directly, and any other binder is wrapped in a ProxyBinder.
            RemoteCallback3 remoteCallback3 = null;
            if (binder != null) {
                IInterface localInterface = binder.queryLocalInterface(StringDecryptor.decrypt(""));
                if (localInterface instanceof RemoteCallback3) {
                    remoteCallback3 = (RemoteCallback3) localInterface;
                } else {
                    remoteCallback3 = new ProxyBinder(binder);
                }
            }
            ParcelUtils.enforceNoDataAvail(data);
            tracker2.renderAd(adData, remoteCallback3);
            reply.writeNoException();
            return true;
        }
        if (code != 6) {
            if (code != 7) {
                return false;
            }
            AdViewTracker tracker3 = (AdViewTracker) this;
            common.parcel.ParcelUtils.checkMainThread(StringDecryptor.decrypt(""));
            if (tracker3.destroyed) {
                Logger2.error(StringDecryptor.decrypt(""));
                helper = null;
            } else {
                Decoder decoder = tracker3.tracker;
                Decoder provider;
                // A missing decoder or a missing interface provider both yield a null helper.
                if (decoder == null || (provider = decoder.interfaceProvider) == null) {
                    helper = null;
                } else {
                    helper = provider.getInterface();
                }
            }
            reply.writeNoException();
            ParcelUtils.writeBinder(reply, helper);
            return true;
        }
        // Code 6 reads only the ad data wrapper and renders with a DefaultRemoteCallback.
        IObjectWrapper adData2 = UiHelper.readBinderAndRecycle(data, data);
        AdViewTracker tracker4 = (AdViewTracker) this;
        common.parcel.ParcelUtils.checkMainThread(StringDecryptor.decrypt(""));
        tracker4.renderAd(adData2, new DefaultRemoteCallback());
        reply.writeNoException();
        return true;
    }
}
