/*
 * Receives numbered Binder transactions for a mediation adapter and turns each one into a call on
 * the concrete MediationAdapterWrapper. dispatchTransaction reads the arguments from the incoming
 * parcel in the exact order the sender wrote them and turns callback binders into local objects or
 * proxies. It then forwards the call and writes a no-exception header, plus any result, to the
 * reply parcel. The abstract methods declare the ad requests a subclass must implement, and the
 * dispatcher reaches them and the other wrapper methods through a cast of this. Several codes
 * answer with fixed values (null binders, empty bundles, false) and never touch the adapter.
 */
package app.core.internal;


import app.ui.helper.util.UiHelper;
import ads.banner.internal.AdRequestParcel;
import ads.banner.internal.AdSizeParcel;
import app.ads.core.request.ContextAware;
import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;
import app.listeners.StringDecryptor;

import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

import java.util.ArrayList;
import java.util.List;

/**
 * Every branch that forwards a call casts this to MediationAdapterWrapper, so the concrete
 * instance must be that type or those codes end in ClassCastException. Only codes 15 to 19, 22,
 * 23, 36 and unknown codes skip the cast.
 */
public abstract class TransactionStub extends BinderBase implements RemoteCallbackContract {
    /**
     * The interface descriptor given to BinderBase comes from StringDecryptor once, when each
     * instance is constructed.
     */
    public TransactionStub() {
        super(StringDecryptor.decrypt(""));
    }

    public abstract IInterface getAdSizeDelegate();

    /**
     * Code 27 writes whatever this returns straight into the reply, right after the no-exception
     * header.
     */
    public abstract IInterface getNativeAdDelegate();

    public abstract IInterface getAppEventListener();

    public abstract IInterface getRewardedAdDelegate();

    /**
     * Reached by code 10. It reads, in order, the context wrapper, the request, the adUnitId
     * string, a SessionCallback2 binder and then adapterJson, so the two strings sit on either
     * side of the callback.
     */
    public abstract void initializeWithCallback(IObjectWrapper contextWrapper, AdRequestParcel request, String adUnitId,
            SessionCallback2 callback, String adapterJson) throws RemoteException;

    /**
     * Reached by codes 1 and 6. Code 1 carries no ad unit id and passes null for adUnitId, while
     * code 6 reads adUnitId as a second string after adapterJson.
     */
    public abstract void requestBannerAd(IObjectWrapper contextWrapper, AdSizeParcel size, AdRequestParcel request,
            String adapterJson, String adUnitId, ServiceCallback3 listener) throws RemoteException;

    /**
     * Reached by code 35, whose parcel layout is the same as code 6's: wrapper, size, request, two
     * strings, listener.
     */
    public abstract void requestInterscrollerAd(IObjectWrapper contextWrapper, AdSizeParcel size,
            AdRequestParcel request, String adapterJson, String adUnitId, ServiceCallback3 listener)
            throws RemoteException;

    /**
     * Reached by codes 3 and 7. Code 3 passes null for adUnitId, and code 7 reads it as the string
     * after adapterJson.
     */
    public abstract void requestInterstitialAd(IObjectWrapper contextWrapper, AdRequestParcel request,
            String adapterJson, String adUnitId, ServiceCallback3 listener) throws RemoteException;

    /**
     * Reached by code 14. Here options is the ConfigParcelable and templates the string list, both
     * read after the listener binder.
     */
    public abstract void requestNativeAd(IObjectWrapper contextWrapper, AdRequestParcel request, String adapterJson,
            String adUnitId, ServiceCallback3 listener, ConfigParcelable options, List templates)
            throws RemoteException;

    public abstract void requestUnifiedNativeAd(IObjectWrapper contextWrapper, SessionCallback2 callback, List list)
            throws RemoteException;

    /**
     * Reached by code 28 with wrapper, request, one string and a ServiceCallback3 listener.
     */
    public abstract void loadRewardedAd(IObjectWrapper contextWrapper, AdRequestParcel request, String adapterJson,
            ServiceCallback3 listener) throws RemoteException;

    /**
     * Reached by code 32, which uses the same parcel layout as code 28.
     */
    public abstract void requestRewardedInterstitialAd(IObjectWrapper contextWrapper, AdRequestParcel request,
            String adapterJson, ServiceCallback3 listener) throws RemoteException;

    /**
     * Reached by code 38, which uses the same parcel layout as codes 28 and 32.
     */
    public abstract void loadAppOpenAd(IObjectWrapper contextWrapper, AdRequestParcel request, String adapterJson,
            ServiceCallback3 listener) throws RemoteException;

    // Unmarshals the arguments of each transaction code and forwards them to the adapter.
    @Override
    public final boolean dispatchTransaction(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
        // Holds the flag that code 25 decodes from an int.
        boolean z;
        // Shared by every case that rebuilds a ServiceCallback3 listener; each of those cases
        // assigns it on both branches before the adapter call.
        ServiceCallback3 iInterface;
        // Each handled code returns true. Code 29 has no case, so it falls to default along with
        // any other unknown code.
        switch (i) {
            case 1:
                // Reads must follow the sender's write order exactly. Swapping the two
                // readParcelable calls, for example, would decode the size bytes with the request
                // creator and shift every later value.
                IObjectWrapper asInterface = IObjectWrapper.Stub.asInterface(parcel.readStrongBinder());
                AdSizeParcel adSizeParcel = (AdSizeParcel) ParcelUtils.readParcelable(parcel, AdSizeParcel.CREATOR);
                AdRequestParcel adRequestParcel = (AdRequestParcel) ParcelUtils.readParcelable(parcel, AdRequestParcel.CREATOR);
                String readString = parcel.readString();
                IBinder readStrongBinder = parcel.readStrongBinder();
                // A null binder gives a null listener. Otherwise queryLocalInterface returns the
                // real object when sender and receiver share a process, and a
                // ServiceCallback3Proxy is built to marshal calls across processes.
                if (readStrongBinder == null) {
                    iInterface = null;
                } else {
                    IInterface queryLocalInterface = readStrongBinder.queryLocalInterface(StringDecryptor.decrypt(""));
                    if (queryLocalInterface instanceof ServiceCallback3) {
                        iInterface = (ServiceCallback3) queryLocalInterface;
                    } else {
                        iInterface = new ServiceCallback3Proxy(readStrongBinder);
                    }
                }
                // Placed after the last argument read and before the adapter call, so the check
                // covers the whole request before any work is done.
                ParcelUtils.enforceNoDataAvail(parcel);
                ((MediationAdapterWrapper) this).requestBannerAd(asInterface, adSizeParcel, adRequestParcel, readString, null, iInterface);
                // Written only after the adapter call returns, so an exception thrown by the
                // adapter propagates out of dispatchTransaction and is never reported as success.
                parcel2.writeNoException();
                return true;
            case 2:
                // Code 2 returns the banner view binder. The no-exception header must come before
                // the result because the reading side consumes the exception marker first.
                IInterface viewWrapper = ((MediationAdapterWrapper) this).getBannerView();
                parcel2.writeNoException();
                ParcelUtils.writeBinder(parcel2, viewWrapper);
                return true;
            case 3:
                // Code 3 requests an interstitial without an ad unit id; null is passed in that
                // position.
                IObjectWrapper asInterface2 = IObjectWrapper.Stub.asInterface(parcel.readStrongBinder());
                AdRequestParcel adRequestParcel2 = (AdRequestParcel) ParcelUtils.readParcelable(parcel, AdRequestParcel.CREATOR);
                String readString2 = parcel.readString();
                IBinder readStrongBinder2 = parcel.readStrongBinder();
                if (readStrongBinder2 == null) {
                    iInterface = null;
                } else {
                    IInterface queryLocalInterface2 = readStrongBinder2.queryLocalInterface(StringDecryptor.decrypt(""));
                    if (queryLocalInterface2 instanceof ServiceCallback3) {
                        iInterface = (ServiceCallback3) queryLocalInterface2;
                    } else {
                        iInterface = new ServiceCallback3Proxy(readStrongBinder2);
                    }
                }
                ParcelUtils.enforceNoDataAvail(parcel);
                ((MediationAdapterWrapper) this).requestInterstitialAd(asInterface2, adRequestParcel2, readString2, null, iInterface);
                parcel2.writeNoException();
                return true;
            // Codes 4 and 5 take no arguments and return nothing beyond the success header.
            case 4:
                ((MediationAdapterWrapper) this).showInterstitial();
                parcel2.writeNoException();
                return true;
            case 5:
                ((MediationAdapterWrapper) this).destroy();
                parcel2.writeNoException();
                return true;
            case 6:
                // Code 6 differs from code 1 only by the extra string read right after the first
                // one, which is forwarded as adUnitId.
                IObjectWrapper asInterface3 = IObjectWrapper.Stub.asInterface(parcel.readStrongBinder());
                AdSizeParcel adSizeParcel2 = (AdSizeParcel) ParcelUtils.readParcelable(parcel, AdSizeParcel.CREATOR);
                AdRequestParcel adRequestParcel3 = (AdRequestParcel) ParcelUtils.readParcelable(parcel, AdRequestParcel.CREATOR);
                String readString3 = parcel.readString();
                String readString4 = parcel.readString();
                IBinder readStrongBinder3 = parcel.readStrongBinder();
                if (readStrongBinder3 == null) {
                    iInterface = null;
                } else {
                    IInterface queryLocalInterface3 = readStrongBinder3.queryLocalInterface(StringDecryptor.decrypt(""));
                    if (queryLocalInterface3 instanceof ServiceCallback3) {
                        iInterface = (ServiceCallback3) queryLocalInterface3;
                    } else {
                        iInterface = new ServiceCallback3Proxy(readStrongBinder3);
                    }
                }
                ParcelUtils.enforceNoDataAvail(parcel);
                ((MediationAdapterWrapper) this).requestBannerAd(asInterface3, adSizeParcel2, adRequestParcel3, readString3, readString4, iInterface);
                parcel2.writeNoException();
                return true;
            case 7:
                // Code 7 differs from code 3 only by the extra string that becomes adUnitId.
                IObjectWrapper asInterface4 = IObjectWrapper.Stub.asInterface(parcel.readStrongBinder());
                AdRequestParcel adRequestParcel4 = (AdRequestParcel) ParcelUtils.readParcelable(parcel, AdRequestParcel.CREATOR);
                String readString5 = parcel.readString();
                String readString6 = parcel.readString();
                IBinder readStrongBinder4 = parcel.readStrongBinder();
                if (readStrongBinder4 == null) {
                    iInterface = null;
                } else {
                    IInterface queryLocalInterface4 = readStrongBinder4.queryLocalInterface(StringDecryptor.decrypt(""));
                    if (queryLocalInterface4 instanceof ServiceCallback3) {
                        iInterface = (ServiceCallback3) queryLocalInterface4;
                    } else {
                        iInterface = new ServiceCallback3Proxy(readStrongBinder4);
                    }
                }
                ParcelUtils.enforceNoDataAvail(parcel);
                ((MediationAdapterWrapper) this).requestInterstitialAd(asInterface4, adRequestParcel4, readString5, readString6, iInterface);
                parcel2.writeNoException();
                return true;
            // Codes 8 and 9 forward pause and resume with no arguments and no result.
            case 8:
                ((MediationAdapterWrapper) this).pause();
                parcel2.writeNoException();
                return true;
            case 9:
                ((MediationAdapterWrapper) this).resume();
                parcel2.writeNoException();
                return true;
            case 10:
                // Code 10 resolves its callback through AbstractCallbackStub2.asInterface instead
                // of the inline local-or-proxy check, and it reads one more string after that
                // binder.
                IObjectWrapper asInterface5 = IObjectWrapper.Stub.asInterface(parcel.readStrongBinder());
                AdRequestParcel adRequestParcel5 = (AdRequestParcel) ParcelUtils.readParcelable(parcel, AdRequestParcel.CREATOR);
                String readString7 = parcel.readString();
                SessionCallback2 asInterface6 = AbstractCallbackStub2.asInterface(parcel.readStrongBinder());
                String readString8 = parcel.readString();
                ParcelUtils.enforceNoDataAvail(parcel);
                ((MediationAdapterWrapper) this).initializeWithCallback(asInterface5, adRequestParcel5, readString7, asInterface6, readString8);
                parcel2.writeNoException();
                return true;
            case 11:
                // Code 11 carries no context wrapper and no listener. It forwards null as the
                // third argument, while code 20 reads that value from the parcel.
                AdRequestParcel adRequestParcel6 = (AdRequestParcel) ParcelUtils.readParcelable(parcel, AdRequestParcel.CREATOR);
                String readString9 = parcel.readString();
                ParcelUtils.enforceNoDataAvail(parcel);
                ((MediationAdapterWrapper) this).requestRewardedAd(adRequestParcel6, readString9, null);
                parcel2.writeNoException();
                return true;
            case 12:
                ((MediationAdapterWrapper) this).showVideo();
                throw null;
            case 13:
                // Booleans travel as ints, with true written as 1 and false as 0. This matches
                // code 25, which reads any nonzero value as true.
                boolean initialized = ((MediationAdapterWrapper) this).hasCallback();
                parcel2.writeNoException();
                ClassLoader classLoader2 = ParcelUtils.classLoader;
                parcel2.writeInt(initialized ? 1 : 0);
                return true;
            case 14:
                // The layout for code 14 is wrapper, request, two strings, listener binder,
                // ConfigParcelable and a string list. The list is read with createStringArrayList,
                // which gives null if the sender wrote a null list.
                IObjectWrapper asInterface7 = IObjectWrapper.Stub.asInterface(parcel.readStrongBinder());
                AdRequestParcel adRequestParcel7 = (AdRequestParcel) ParcelUtils.readParcelable(parcel, AdRequestParcel.CREATOR);
                String readString10 = parcel.readString();
                String readString11 = parcel.readString();
                IBinder readStrongBinder5 = parcel.readStrongBinder();
                if (readStrongBinder5 == null) {
                    iInterface = null;
                } else {
                    IInterface queryLocalInterface5 = readStrongBinder5.queryLocalInterface(StringDecryptor.decrypt(""));
                    if (queryLocalInterface5 instanceof ServiceCallback3) {
                        iInterface = (ServiceCallback3) queryLocalInterface5;
                    } else {
                        iInterface = new ServiceCallback3Proxy(readStrongBinder5);
                    }
                }
                ConfigParcelable extraData = (ConfigParcelable) ParcelUtils.readParcelable(parcel, ConfigParcelable.CREATOR);
                ArrayList<String> createStringArrayList = parcel.createStringArrayList();
                ParcelUtils.enforceNoDataAvail(parcel);
                ((MediationAdapterWrapper) this).requestNativeAd(asInterface7, adRequestParcel7, readString10, readString11, iInterface, extraData, createStringArrayList);
                parcel2.writeNoException();
                return true;
            case 15:
                // Codes 15, 16 and 36 always reply with a null binder without asking the adapter.
                IInterface noBinder = null;
                parcel2.writeNoException();
                ParcelUtils.writeBinder(parcel2, noBinder);
                return true;
            case 16:
                IInterface noBinder2 = null;
                parcel2.writeNoException();
                ParcelUtils.writeBinder(parcel2, noBinder2);
                return true;
            case 17:
                // Codes 17, 18 and 19 each reply with a new, empty Bundle on every call.
                Parcelable emptyBundle = new Bundle();
                parcel2.writeNoException();
                ParcelUtils.writeParcelable(parcel2, emptyBundle);
                return true;
            case 18:
                Parcelable emptyBundle2 = new Bundle();
                parcel2.writeNoException();
                ParcelUtils.writeParcelable(parcel2, emptyBundle2);
                return true;
            case 19:
                Parcelable emptyBundle3 = new Bundle();
                parcel2.writeNoException();
                ParcelUtils.writeParcelable(parcel2, emptyBundle3);
                return true;
            case 20:
                AdRequestParcel adRequestParcel11 = (AdRequestParcel) ParcelUtils.readParcelable(parcel, AdRequestParcel.CREATOR);
                String readString16 = parcel.readString();
                String readString17 = parcel.readString();
                ParcelUtils.enforceNoDataAvail(parcel);
                ((MediationAdapterWrapper) this).requestRewardedAd(adRequestParcel11, readString16, readString17);
                parcel2.writeNoException();
                return true;
            case 21:
                // Code 21 unwraps the object wrapper as a Context and passes it on only when
                // adapterObject implements ContextAware. For any other adapter nothing happens,
                // but the reply still reports success.
                IObjectWrapper contextWrapper = UiHelper.readBinderAndRecycle(parcel, parcel);
                MediationAdapterWrapper bridge = (MediationAdapterWrapper) this;
                Context context = (Context) ObjectWrapper.unwrap(contextWrapper);
                Object adapter = bridge.adapterObject;
                // The instanceof test also rejects a null adapterObject, so no null check is
                // needed.
                if (adapter instanceof ContextAware) {
                    ((ContextAware) adapter).onContextChanged(context);
                }
                parcel2.writeNoException();
                return true;
            // Code 22 always replies false, written as the int 0.
            case 22:
                parcel2.writeNoException();
                ClassLoader classLoader3 = ParcelUtils.classLoader;
                parcel2.writeInt(0);
                return true;
            case 23:
                // The arguments are consumed, but this call always fails.
                IObjectWrapper.Stub.asInterface(parcel.readStrongBinder());
                AbstractCallbackStub2.asInterface(parcel.readStrongBinder());
                parcel.createStringArrayList();
                ParcelUtils.enforceNoDataAvail(parcel);
                AdLogger.warn(StringDecryptor.decrypt(""));
                throw new RemoteException();
            case 24:
                IInterface holderBinder = null;
                // Code 24 returns the mediator's service binder. The reply is a null binder when
                // listenerBridge is null or when the mediator is not a SessionWrapper.
                AdapterListenerBridge holderState = ((MediationAdapterWrapper) this).listenerBridge;
                if (holderState != null) {
                    SessionWrapper binderHolder = holderState.mediator;
                    // instanceof is false for null, so this check also covers a missing mediator.
                    if (binderHolder instanceof SessionWrapper) {
                        holderBinder = binderHolder.service;
                    }
                }
                parcel2.writeNoException();
                ParcelUtils.writeBinder(parcel2, holderBinder);
                return true;
            case 25:
                ClassLoader classLoader = ParcelUtils.classLoader;
                // Any nonzero int decodes as true: for example 2 gives true, and only 0 gives
                // false.
                if (parcel.readInt() != 0) {
                    z = true;
                } else {
                    z = false;
                }
                ParcelUtils.enforceNoDataAvail(parcel);
                ((MediationAdapterWrapper) this).setImmersiveMode(z);
                parcel2.writeNoException();
                return true;
            case 26:
                // Codes 26 and 27 fetch an interface from the wrapper and write it as the reply's
                // only value.
                IInterface controllerInterface = ((MediationAdapterWrapper) this).getVideoController();
                parcel2.writeNoException();
                ParcelUtils.writeBinder(parcel2, controllerInterface);
                return true;
            case 27:
                IInterface mappedInterface = ((MediationAdapterWrapper) this).getNativeAdDelegate();
                parcel2.writeNoException();
                ParcelUtils.writeBinder(parcel2, mappedInterface);
                return true;
            case 28:
                // Code 28 loads a rewarded ad using the single-string layout that codes 32 and 38
                // share.
                IObjectWrapper asInterface8 = IObjectWrapper.Stub.asInterface(parcel.readStrongBinder());
                AdRequestParcel adRequestParcel8 = (AdRequestParcel) ParcelUtils.readParcelable(parcel, AdRequestParcel.CREATOR);
                String readString12 = parcel.readString();
                IBinder readStrongBinder6 = parcel.readStrongBinder();
                if (readStrongBinder6 == null) {
                    iInterface = null;
                } else {
                    IInterface queryLocalInterface6 = readStrongBinder6.queryLocalInterface(StringDecryptor.decrypt(""));
                    if (queryLocalInterface6 instanceof ServiceCallback3) {
                        iInterface = (ServiceCallback3) queryLocalInterface6;
                    } else {
                        iInterface = new ServiceCallback3Proxy(readStrongBinder6);
                    }
                }
                ParcelUtils.enforceNoDataAvail(parcel);
                ((MediationAdapterWrapper) this).loadRewardedAd(asInterface8, adRequestParcel8, readString12, iInterface);
                parcel2.writeNoException();
                return true;
            case 30:
                ((MediationAdapterWrapper) this).showRewardedAd(UiHelper.readBinderAndRecycle(parcel, parcel));
                throw null;
            case 31:
                // Code 31 resolves its listener as a RemoteService in the same local-or-proxy way,
                // but wraps remote binders in ListenerProxy.
                IObjectWrapper asInterface10 = IObjectWrapper.Stub.asInterface(parcel.readStrongBinder());
                IBinder readStrongBinder8 = parcel.readStrongBinder();
                RemoteService listener;
                if (readStrongBinder8 == null) {
                    listener = null;
                } else {
                    IInterface queryLocalInterface8 = readStrongBinder8.queryLocalInterface(StringDecryptor.decrypt(""));
                    if (queryLocalInterface8 instanceof RemoteService) {
                        listener = (RemoteService) queryLocalInterface8;
                    } else {
                        listener = new ListenerProxy(readStrongBinder8);
                    }
                }
                // createTypedArrayList gives null when the sender wrote a null list, so initialize
                // may receive a null list.
                ArrayList createTypedArrayList = parcel.createTypedArrayList(ParcelableBundle.CREATOR);
                ParcelUtils.enforceNoDataAvail(parcel);
                ((MediationAdapterWrapper) this).initialize(asInterface10, listener, createTypedArrayList);
                parcel2.writeNoException();
                return true;
            case 32:
                // Code 32 is laid out like code 28 and forwards to requestRewardedInterstitialAd.
                IObjectWrapper asInterface9 = IObjectWrapper.Stub.asInterface(parcel.readStrongBinder());
                AdRequestParcel adRequestParcel9 = (AdRequestParcel) ParcelUtils.readParcelable(parcel, AdRequestParcel.CREATOR);
                String readString13 = parcel.readString();
                IBinder readStrongBinder7 = parcel.readStrongBinder();
                if (readStrongBinder7 == null) {
                    iInterface = null;
                } else {
                    IInterface queryLocalInterface7 = readStrongBinder7.queryLocalInterface(StringDecryptor.decrypt(""));
                    if (queryLocalInterface7 instanceof ServiceCallback3) {
                        iInterface = (ServiceCallback3) queryLocalInterface7;
                    } else {
                        iInterface = new ServiceCallback3Proxy(readStrongBinder7);
                    }
                }
                ParcelUtils.enforceNoDataAvail(parcel);
                ((MediationAdapterWrapper) this).requestRewardedInterstitialAd(asInterface9, adRequestParcel9, readString13, iInterface);
                parcel2.writeNoException();
                return true;
            case 33:
                // Codes 33 and 34 return version parcelables from the wrapper, written after the
                // success header.
                Parcelable adapterInfo = ((MediationAdapterWrapper) this).getVersionInfo();
                parcel2.writeNoException();
                ParcelUtils.writeParcelable(parcel2, adapterInfo);
                return true;
            case 34:
                Parcelable sdkInfo = ((MediationAdapterWrapper) this).getSDKVersionInfo();
                parcel2.writeNoException();
                ParcelUtils.writeParcelable(parcel2, sdkInfo);
                return true;
            case 35:
                // Code 35 is laid out like code 6 but forwards to requestInterscrollerAd.
                IObjectWrapper asInterface11 = IObjectWrapper.Stub.asInterface(parcel.readStrongBinder());
                AdSizeParcel adSizeParcel3 = (AdSizeParcel) ParcelUtils.readParcelable(parcel, AdSizeParcel.CREATOR);
                AdRequestParcel adRequestParcel10 = (AdRequestParcel) ParcelUtils.readParcelable(parcel, AdRequestParcel.CREATOR);
                String readString14 = parcel.readString();
                String readString15 = parcel.readString();
                IBinder readStrongBinder9 = parcel.readStrongBinder();
                if (readStrongBinder9 == null) {
                    iInterface = null;
                } else {
                    IInterface queryLocalInterface9 = readStrongBinder9.queryLocalInterface(StringDecryptor.decrypt(""));
                    if (queryLocalInterface9 instanceof ServiceCallback3) {
                        iInterface = (ServiceCallback3) queryLocalInterface9;
                    } else {
                        iInterface = new ServiceCallback3Proxy(readStrongBinder9);
                    }
                }
                ParcelUtils.enforceNoDataAvail(parcel);
                ((MediationAdapterWrapper) this).requestInterscrollerAd(asInterface11, adSizeParcel3, adRequestParcel10, readString14, readString15, iInterface);
                parcel2.writeNoException();
                return true;
            case 36:
                IInterface noBinder3 = null;
                parcel2.writeNoException();
                ParcelUtils.writeBinder(parcel2, noBinder3);
                return true;
            // Code 37 reads an object wrapper through UiHelper, forwards it to showInterstitialAd
            // and replies with success only.
            case 37:
                ((MediationAdapterWrapper) this).showInterstitialAd(UiHelper.readBinderAndRecycle(parcel, parcel));
                parcel2.writeNoException();
                return true;
            case 38:
                // Code 38 is laid out like code 28 and forwards to loadAppOpenAd.
                IObjectWrapper asInterface12 = IObjectWrapper.Stub.asInterface(parcel.readStrongBinder());
                AdRequestParcel adRequestParcel12 = (AdRequestParcel) ParcelUtils.readParcelable(parcel, AdRequestParcel.CREATOR);
                String readString18 = parcel.readString();
                IBinder readStrongBinder10 = parcel.readStrongBinder();
                if (readStrongBinder10 == null) {
                    iInterface = null;
                } else {
                    IInterface queryLocalInterface10 = readStrongBinder10.queryLocalInterface(StringDecryptor.decrypt(""));
                    if (queryLocalInterface10 instanceof ServiceCallback3) {
                        iInterface = (ServiceCallback3) queryLocalInterface10;
                    } else {
                        iInterface = new ServiceCallback3Proxy(readStrongBinder10);
                    }
                }
                ParcelUtils.enforceNoDataAvail(parcel);
                ((MediationAdapterWrapper) this).loadAppOpenAd(asInterface12, adRequestParcel12, readString18, iInterface);
                parcel2.writeNoException();
                return true;
            case 39:
                ((MediationAdapterWrapper) this).showAppOpenAd(UiHelper.readBinderAndRecycle(parcel, parcel));
                throw null;
            // No reply is written for unmatched codes; only the false return value signals that
            // the code was not handled.
            default:
                return false;
        }
    }
}
