/*
 * Server-side dispatcher for AdService. handleTransaction maps each transaction code to one
 * abstract method and reads that method's arguments from data in the order AdServiceProxy writes
 * them. It checks the request with ParcelUtils.enforceNoDataAvail and then calls the subclass
 * implementation. Setter cases break out of the switch and share one writeNoException at the end.
 * The getter codes 7, 8, 9 and 13 write the no-exception header and their result, then return
 * early. Unknown codes return false.
 */
package ads.banner.internal;

import android.os.RemoteException;
import com.google.android.gms.dynamic.IObjectWrapper;
import app.core.internal.BinderBase;
import app.core.internal.ListCallback;
import app.core.internal.ParcelUtils;
import app.core.internal.RemoteListProxy;
import app.core.internal.RemoteServiceStub2;
import app.core.internal.ServiceManager;


import app.listeners.StringDecryptor;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import java.util.List;

public abstract class AdServiceStub2 extends BinderBase implements AdService {

    public AdServiceStub2() {
        super(StringDecryptor.decrypt(""));
    }

    @Override
    public final boolean handleTransaction(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        AdEventListener adEventListener;
        ListCallback remoteListProxy;
        switch (code) {
            case 1:
                // Codes 1 and 15 read no arguments and skip the request check.
                initialize();
                break;
            case 2: {
                float volume = data.readFloat();
                ParcelUtils.enforceNoDataAvail(data);
                setVolume(volume);
                break;
            }
            case 3: {
                String tag = data.readString();
                ParcelUtils.enforceNoDataAvail(data);
                setTag(tag);
                break;
            }
            case 4: {
                ClassLoader safeClassLoader = ParcelUtils.classLoader;
                // Any non-zero int means true, so 1, 2 or -1 all turn test mode on.
                boolean testMode = data.readInt() != 0;
                ParcelUtils.enforceNoDataAvail(data);
                setTestMode(testMode);
                break;
            }
            case 5: {
                // The wrapper binder is read before the id because for showAd the proxy writes the
                // wrapper first.
                IObjectWrapper adContext = IObjectWrapper.Stub.asInterface(data.readStrongBinder());
                String id = data.readString();
                ParcelUtils.enforceNoDataAvail(data);
                showAd(adContext, id);
                break;
            }
            case 6: {
                // For loadAd the proxy writes the string before the wrapper, so the read order is
                // the reverse of code 5.
                String unitId = data.readString();
                IObjectWrapper adContext = IObjectWrapper.Stub.asInterface(data.readStrongBinder());
                ParcelUtils.enforceNoDataAvail(data);
                loadAd(unitId, adContext);
                break;
            }
            case 7: {
                float f = getVolume();
                // The no-exception header goes before the result. The case returns directly so
                // that the shared header at the end of the method is not written a second time.
                reply.writeNoException();
                reply.writeFloat(f);
                return true;
            }
            case 8: {
                int enabled = isEnabled() ? 1 : 0;
                reply.writeNoException();
                ClassLoader safeClassLoader2 = ParcelUtils.classLoader;
                reply.writeInt(enabled);
                return true;
            }
            case 9: {
                String version = getVersion();
                reply.writeNoException();
                reply.writeString(version);
                return true;
            }
            case 10: {
                String userId = data.readString();
                ParcelUtils.enforceNoDataAvail(data);
                setUserId(userId);
                break;
            }
            case 11: {
                // The callback binder is converted with RemoteServiceStub2.asInterface, the same
                // helper SdkInfoProxy uses for ServiceManager replies.
                ServiceManager serviceManager = RemoteServiceStub2.asInterface(data.readStrongBinder());
                ParcelUtils.enforceNoDataAvail(data);
                setCallback(serviceManager);
                break;
            }
            case 12: {
                IBinder readStrongBinder = data.readStrongBinder();
                // A null binder gives a null listener rather than a proxy, so setEventListener can
                // receive null.
                if (readStrongBinder == null) {
                    remoteListProxy = null;
                } else {
                    IInterface queryLocalInterface = readStrongBinder.queryLocalInterface(StringDecryptor.decrypt(""));
                    // If the binder belongs to this process and already implements ListCallback,
                    // it is used directly. Any other binder is reached through a RemoteListProxy.
                    if (queryLocalInterface instanceof ListCallback) {
                        remoteListProxy = (ListCallback) queryLocalInterface;
                    } else {
                        remoteListProxy = new RemoteListProxy(readStrongBinder);
                    }
                }
                ParcelUtils.enforceNoDataAvail(data);
                setEventListener(remoteListProxy);
                break;
            }
            case 13: {
                List assets = getAssetList();
                reply.writeNoException();
                // Written as a typed list, which AdServiceProxy.getAssetList reads back with
                // FlagEntry.CREATOR.
                reply.writeTypedList(assets);
                return true;
            }
            case 14: {
                // Read as a parcelable with IntPairParcelable.CREATOR, matching writeParcelable on
                // the proxy side.
                IntPairParcelable settings = (IntPairParcelable) ParcelUtils.readParcelable(data, IntPairParcelable.CREATOR);
                ParcelUtils.enforceNoDataAvail(data);
                setAppSettings(settings);
                break;
            }
            case 15:
                stop();
                break;
            case 16: {
                IBinder readStrongBinder2 = data.readStrongBinder();
                if (readStrongBinder2 == null) {
                    adEventListener = null;
                } else {
                    IInterface queryLocalInterface2 = readStrongBinder2.queryLocalInterface(StringDecryptor.decrypt(""));
                    // This makes the same local-or-proxy choice as code 12, but a remote listener
                    // is wrapped in AdEventProxy2.
                    if (queryLocalInterface2 instanceof AdEventListener) {
                        adEventListener = (AdEventListener) queryLocalInterface2;
                    } else {
                        adEventListener = new AdEventProxy2(readStrongBinder2);
                    }
                }
                ParcelUtils.enforceNoDataAvail(data);
                setListener(adEventListener);
                break;
            }
            case 17: {
                ClassLoader safeClassLoader3 = ParcelUtils.classLoader;
                boolean muted = data.readInt() != 0;
                ParcelUtils.enforceNoDataAvail(data);
                setMuted(muted);
                break;
            }
            case 18: {
                String name = data.readString();
                ParcelUtils.enforceNoDataAvail(data);
                setName(name);
                break;
            }
            default:
                // Returning false reports the code as not handled, and no reply is written here.
                return false;
        }
        // This is the shared reply for every setter case that broke out of the switch.
        reply.writeNoException();
        return true;
    }
}
