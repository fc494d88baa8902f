/*
 * Server-side binder stub that decodes incoming transactions by code and calls the matching
 * abstract delegate method; asInterface() gives callers either the local object or a proxy. Codes
 * 1 to 9 are handled, and any other code returns false so the transaction counts as not handled.
 * Each case reads the arguments in the order the sender wrote them, then a header through
 * ParcelUtils, before it calls the delegate.
 */
package app.core.internal;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import com.google.android.gms.dynamic.IObjectWrapper;
import app.listeners.StringDecryptor;

public abstract class ServiceStub3 extends BinderBase implements NativeAdViewDelegate {
    public ServiceStub3() {
        super(StringDecryptor.decrypt(""));
    }

    /**
     * Returns null for a null binder, the local delegate when the binder's local interface is one,
     * and otherwise a proxy that forwards calls over the binder.
     */
    public static NativeAdViewDelegate asInterface(IBinder binder) {
        if (binder == null) {
            return null;
        }
        IInterface iface = binder.queryLocalInterface(StringDecryptor.decrypt(""));
        if (iface instanceof NativeAdViewDelegate) {
            return (NativeAdViewDelegate) iface;
        }
        return new RemoteCallbackProxy2(binder);
    }

    @Override
    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) {
        switch (code) {
            case 1: {
                String name = data.readString();
                IObjectWrapper adContext = IObjectWrapper.Stub.asInterface(data.readStrongBinder());
                ParcelUtils.readHeader(data);
                addListener(name, adContext);
                break;
            }
            case 2: {
                String name = data.readString();
                ParcelUtils.readHeader(data);
                // Code 2 is the only code with a return value, so it writes its own reply and
                // returns at once instead of reaching the shared reply below.
                IObjectWrapper adContext = lookupHandler(name);
                reply.writeNoException();
                ParcelUtils.writeBinder(reply, adContext);
                return true;
            }
            case 3: {
                IObjectWrapper adContext = IObjectWrapper.Stub.asInterface(data.readStrongBinder());
                ParcelUtils.readHeader(data);
                registerCallback(adContext);
                break;
            }
            case 4: {
                releaseAll();
                break;
            }
            case 5: {
                IObjectWrapper.Stub.asInterface(data.readStrongBinder());
                data.readInt();
                ParcelUtils.readHeader(data);
                break;
            }
            case 6: {
                IObjectWrapper adContext = IObjectWrapper.Stub.asInterface(data.readStrongBinder());
                ParcelUtils.readHeader(data);
                unregisterCallback(adContext);
                break;
            }
            case 7: {
                IObjectWrapper adContext = IObjectWrapper.Stub.asInterface(data.readStrongBinder());
                ParcelUtils.readHeader(data);
                pingCallback(adContext);
                break;
            }
            case 8: {
                IBinder binder = data.readStrongBinder();
                RemoteSettingsService settingsService;
                if (binder == null) {
                    settingsService = null;
                } else {
                    // The settings service argument is resolved the same way as in asInterface():
                    // the local object if there is one, else a proxy, and null stays null.
                    IInterface iface = binder.queryLocalInterface(StringDecryptor.decrypt(""));
                    settingsService = iface instanceof RemoteSettingsService
                        ? (RemoteSettingsService) iface : new RemoteProxy5(binder);
                }
                ParcelUtils.readHeader(data);
                clearListeners(settingsService);
                break;
            }
            case 9: {
                IObjectWrapper adContext = IObjectWrapper.Stub.asInterface(data.readStrongBinder());
                ParcelUtils.readHeader(data);
                dispatchEvent(adContext);
                break;
            }
            default:
                return false;
        }
        // Every handled code except 2 ends here and writes an empty success reply.
        reply.writeNoException();
        return true;
    }
}
