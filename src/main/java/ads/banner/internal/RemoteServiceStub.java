/*
 * Serving-side stub for Manager: handleTransaction decodes each incoming code, rebuilds the
 * arguments from the request parcel, calls the matching abstract method, then writes a success
 * reply. For a binder argument, it first asks the binder for an object in the same process with
 * queryLocalInterface. If there is none, it wraps the binder in a proxy class. Each branch calls
 * enforceNoDataAvail once its arguments are read and before the method runs. Codes 1 to 10 and 13
 * to 15 are handled, the same codes ServiceProxy sends. Any other code returns false.
 */
package ads.banner.internal;

import android.os.RemoteException;
import app.core.internal.AccountInfo;
import app.core.internal.AdEventListener;
import app.core.internal.AdEventListenerProxy;
import app.core.internal.BinderBase;
import app.core.internal.CallbackProxy;
import app.core.internal.ConfigParcelable;
import app.core.internal.RemoteCallbackProxy;
import app.core.internal.RemoteCallbackProxy22;
import app.core.internal.RemoteCallbackRegistrar;
import app.core.internal.RemoteProxy;
import app.core.internal.RemoteService2;
import app.core.internal.ServiceProxy;
import app.core.internal.RemoteServiceProxy11;
import app.core.internal.RequestService;
import app.core.internal.ResultCallback18;
import app.core.internal.ResultCallback8;
import app.core.internal.ServiceCallback2;
import app.core.internal.ParcelUtils;

import ads.nativead.models.BinderFlagParcel;
import ads.nativead.models.TripleBinderParcel;

import app.listeners.StringDecryptor;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

public abstract class RemoteServiceStub extends BinderBase implements Manager {

    public RemoteServiceStub() {
        super(StringDecryptor.decrypt(""));
    }

    @Override
    public final boolean handleTransaction(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
        // Every binder-argument local starts as null. So when the incoming binder is null, the
        // branch skips its lookup and passes null to the method unchanged.
        ServiceCallback2 serviceCallback2 = null;
        RemoteCallbackRegistrar remoteCallbackRegistrar = null;
        RequestService requestService = null;
        ObserverProxy serverSideVerificationOptions = null;
        RemoteService2 remoteService2 = null;
        AdEventListener iAppEventListener = null;
        ResultCallback18 resultCallback18 = null;
        Callback rewardedInterstitialAdLoadCallback = null;
        switch (i) {
            case 1:
                // Only code 1 writes a payload. The ConfigInterface binder goes after
                // writeNoException, so the client reads the exception header first and the binder
                // second.
                ConfigInterface serviceHandle = getService();
                parcel2.writeNoException();
                ParcelUtils.writeBinder(parcel2, serviceHandle);
                return true;
            case 2:
                IBinder readStrongBinder = parcel.readStrongBinder();
                // When the caller lives in the same process, queryLocalInterface returns the
                // implementing object itself, and it is used directly. Otherwise the raw binder is
                // wrapped in FullScreenCallbackProxy, whose calls go back through binder.
                if (readStrongBinder != null) {
                    IInterface queryLocalInterface = readStrongBinder.queryLocalInterface(StringDecryptor.decrypt(""));
                    if (queryLocalInterface instanceof Callback) {
                        rewardedInterstitialAdLoadCallback = (Callback) queryLocalInterface;
                    } else {
                        rewardedInterstitialAdLoadCallback = new FullScreenCallbackProxy(readStrongBinder);
                    }
                }
                // This runs after the last argument is read and before attachCallback. Leftover
                // request data is therefore checked before the method has any effect.
                ParcelUtils.enforceNoDataAvail(parcel);
                attachCallback(rewardedInterstitialAdLoadCallback);
                parcel2.writeNoException();
                return true;
            case 3:
                IBinder readStrongBinder2 = parcel.readStrongBinder();
                if (readStrongBinder2 != null) {
                    IInterface queryLocalInterface2 = readStrongBinder2.queryLocalInterface(StringDecryptor.decrypt(""));
                    if (queryLocalInterface2 instanceof ResultCallback18) {
                        resultCallback18 = (ResultCallback18) queryLocalInterface2;
                    } else {
                        resultCallback18 = new CallbackProxy(readStrongBinder2);
                    }
                }
                ParcelUtils.enforceNoDataAvail(parcel);
                // The same pattern as code 2, with CallbackProxy as the fallback wrapper for a
                // remote ResultCallback18.
                addHandler(resultCallback18);
                parcel2.writeNoException();
                return true;
            case 4:
                IBinder readStrongBinder3 = parcel.readStrongBinder();
                if (readStrongBinder3 != null) {
                    IInterface queryLocalInterface3 = readStrongBinder3.queryLocalInterface(StringDecryptor.decrypt(""));
                    if (queryLocalInterface3 instanceof AdEventListener) {
                        iAppEventListener = (AdEventListener) queryLocalInterface3;
                    } else {
                        iAppEventListener = new AdEventListenerProxy(readStrongBinder3);
                    }
                }
                ParcelUtils.enforceNoDataAvail(parcel);
                // The same pattern again: AdEventListenerProxy wraps a remote binder, and a null
                // binder passes null.
                registerCallback(iAppEventListener);
                parcel2.writeNoException();
                return true;
            case 5:
                // The read order is the string, the result-callback binder, then the service
                // binder, as ServiceProxy.requestData writes them. Each binder is resolved on its
                // own, and either may be null.
                String readString = parcel.readString();
                IBinder readStrongBinder4 = parcel.readStrongBinder();
                ResultCallback8 resultCallback8;
                if (readStrongBinder4 == null) {
                    resultCallback8 = null;
                } else {
                    IInterface queryLocalInterface4 = readStrongBinder4.queryLocalInterface(StringDecryptor.decrypt(""));
                    if (queryLocalInterface4 instanceof ResultCallback8) {
                        resultCallback8 = (ResultCallback8) queryLocalInterface4;
                    } else {
                        resultCallback8 = new RemoteCallbackProxy(readStrongBinder4);
                    }
                }
                IBinder readStrongBinder5 = parcel.readStrongBinder();
                // remoteService starts from remoteService2, which is still null at this point. So
                // a null fifth binder reaches requestData as null.
                RemoteService2 remoteService = remoteService2;
                if (readStrongBinder5 != null) {
                    IInterface queryLocalInterface5 = readStrongBinder5.queryLocalInterface(StringDecryptor.decrypt(""));
                    if (queryLocalInterface5 instanceof RemoteService2) {
                        remoteService = (RemoteService2) queryLocalInterface5;
                    } else {
                        remoteService = new ServiceProxy(readStrongBinder5);
                    }
                }
                ParcelUtils.enforceNoDataAvail(parcel);
                requestData(readString, resultCallback8, remoteService);
                parcel2.writeNoException();
                return true;
            case 6:
                // This argument is a parcelable rebuilt through its CREATOR rather than a binder.
                // Cases 9, 13 and 15 follow the same pattern with their own types.
                ConfigParcelable configParcelable = (ConfigParcelable) ParcelUtils.readParcelable(parcel, ConfigParcelable.CREATOR);
                ParcelUtils.enforceNoDataAvail(parcel);
                unregisterCallback(configParcelable);
                parcel2.writeNoException();
                return true;
            case 7:
                IBinder readStrongBinder6 = parcel.readStrongBinder();
                if (readStrongBinder6 != null) {
                    IInterface queryLocalInterface6 = readStrongBinder6.queryLocalInterface(StringDecryptor.decrypt(""));
                    // Unlike the other cases, both branches yield an ObserverProxy. A local object
                    // is used as it is, and a remote binder is wrapped in a new ObserverProxy.
                    if (queryLocalInterface6 instanceof ObserverProxy) {
                        serverSideVerificationOptions = (ObserverProxy) queryLocalInterface6;
                    } else {
                        serverSideVerificationOptions = new ObserverProxy(readStrongBinder6);
                    }
                }
                ParcelUtils.enforceNoDataAvail(parcel);
                attachResultCallback(serverSideVerificationOptions);
                parcel2.writeNoException();
                return true;
            case 8:
                IBinder readStrongBinder7 = parcel.readStrongBinder();
                if (readStrongBinder7 == null) {
                    requestService = null;
                } else {
                    IInterface queryLocalInterface7 = readStrongBinder7.queryLocalInterface(StringDecryptor.decrypt(""));
                    if (queryLocalInterface7 instanceof RequestService) {
                        requestService = (RequestService) queryLocalInterface7;
                    } else {
                        // RemoteCallbackProxy22 is the fallback for a remote RequestService. It is
                        // read before the AdSizeParcel, matching the order
                        // ServiceProxy.bindSession writes them.
                        requestService = new RemoteCallbackProxy22(readStrongBinder7);
                    }
                }
                AdSizeParcel adSizeParcel = (AdSizeParcel) ParcelUtils.readParcelable(parcel, AdSizeParcel.CREATOR);
                ParcelUtils.enforceNoDataAvail(parcel);
                bindSession(requestService, adSizeParcel);
                parcel2.writeNoException();
                return true;
            case 9:
                TripleBinderParcel tripleBinderParcel = (TripleBinderParcel) ParcelUtils.readParcelable(parcel, TripleBinderParcel.CREATOR);
                ParcelUtils.enforceNoDataAvail(parcel);
                submitOrder(tripleBinderParcel);
                parcel2.writeNoException();
                return true;
            case 10:
                IBinder readStrongBinder8 = parcel.readStrongBinder();
                if (readStrongBinder8 != null) {
                    IInterface queryLocalInterface8 = readStrongBinder8.queryLocalInterface(StringDecryptor.decrypt(""));
                    if (queryLocalInterface8 instanceof RemoteCallbackRegistrar) {
                        remoteCallbackRegistrar = (RemoteCallbackRegistrar) queryLocalInterface8;
                    } else {
                        // RemoteProxy wraps a remote RemoteCallbackRegistrar before it is passed
                        // to removeObserver.
                        remoteCallbackRegistrar = new RemoteProxy(readStrongBinder8);
                    }
                }
                ParcelUtils.enforceNoDataAvail(parcel);
                removeObserver(remoteCallbackRegistrar);
                parcel2.writeNoException();
                return true;
            // Codes 11 and 12 have no case here, so they reach the default branch.
            case 13:
                AccountInfo appMeasurementSdk = (AccountInfo) ParcelUtils.readParcelable(parcel, AccountInfo.CREATOR);
                ParcelUtils.enforceNoDataAvail(parcel);
                setFilter(appMeasurementSdk);
                parcel2.writeNoException();
                return true;
            case 14:
                IBinder readStrongBinder9 = parcel.readStrongBinder();
                if (readStrongBinder9 != null) {
                    IInterface queryLocalInterface9 = readStrongBinder9.queryLocalInterface(StringDecryptor.decrypt(""));
                    if (queryLocalInterface9 instanceof ServiceCallback2) {
                        serviceCallback2 = (ServiceCallback2) queryLocalInterface9;
                    } else {
                        // RemoteServiceProxy11 is the fallback wrapper for a remote
                        // ServiceCallback2.
                        serviceCallback2 = new RemoteServiceProxy11(readStrongBinder9);
                    }
                }
                ParcelUtils.enforceNoDataAvail(parcel);
                setObserver(serviceCallback2);
                parcel2.writeNoException();
                return true;
            case 15:
                BinderFlagParcel binderFlagParcel = (BinderFlagParcel) ParcelUtils.readParcelable(parcel, BinderFlagParcel.CREATOR);
                ParcelUtils.enforceNoDataAvail(parcel);
                submitRequest(binderFlagParcel);
                parcel2.writeNoException();
                return true;
            // Returning false marks the code as not handled here. No reply is written for it.
            default:
                return false;
        }
    }
}
