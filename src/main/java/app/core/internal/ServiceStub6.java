/*
 * Receiving end of a binder interface: dispatchTransaction maps each transaction code to a call on
 * this object, cast to NativeAdData, or on its ad data and ad core, so every concrete subclass
 * must be a NativeAdData or the casts throw. Getter codes write the no-exception header and then a
 * string, list, double, int-encoded boolean, parcelable or binder. Setter codes read a bundle or
 * binder argument, check the parcel holds nothing further, then call into the core. Incoming
 * listener binders are used as local objects when possible and wrapped in proxies otherwise. Calls
 * on the core's controller hold the core's lock.
 */
package app.core.internal;


import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import java.util.List;

import ads.banner.internal.AdLoadedListener;
import ads.banner.internal.AdStateListener;
import ads.banner.internal.ProxyCallbackClient;
import ads.banner.internal.StubBase;
import com.google.android.gms.dynamic.ObjectWrapper;
import app.listeners.StringDecryptor;

public abstract class ServiceStub6 extends BinderBase implements IRemoteDataService {
    // Dispatches an incoming transaction code to the matching call; returns false for unknown codes.
    @Override
    public final boolean dispatchTransaction(int i, Parcel parcel, Parcel parcel2, int i2) {
        // Both listener variables start as null, so a null binder from the caller registers a null
        // listener in codes 21 and 26.
        AdLoadedListener adLoadedListener = null;
        // Codes 14 and 25 are handled in the else branches at the end; all other codes go through
        // nested switches covering 2 to 13, 15 to 24 and 26 to 32.
        if (i != 14) {
            CallbackInterface callbackInterface = null;
            if (i != 25) {
                switch (i) {
                    case 2:
                        // Codes 2 to 5, 11, 19 and 23 use NativeAdData getters, while codes 6 to
                        // 10 and 20 read from its adData.
                        String advertiserName = ((NativeAdData) this).getAdvertiserName();
                        // Each handled code writes the no-exception header before any result,
                        // following the binder reply convention, so the caller's exception check
                        // passes before it reads the value.
                        parcel2.writeNoException();
                        parcel2.writeString(advertiserName);
                        break;
                    case 3:
                        List icons = ((NativeAdData) this).getIcons();
                        parcel2.writeNoException();
                        parcel2.writeList(icons);
                        break;
                    case 4:
                        String advertiser = ((NativeAdData) this).getAdvertiser();
                        parcel2.writeNoException();
                        parcel2.writeString(advertiser);
                        break;
                    case 5:
                        IInterface analytics = ((NativeAdData) this).getAnalytics();
                        parcel2.writeNoException();
                        ParcelUtils.writeBinder(parcel2, analytics);
                        break;
                    case 6:
                        String title = ((NativeAdData) this).adData.getPrimaryText();
                        parcel2.writeNoException();
                        parcel2.writeString(title);
                        break;
                    case 7:
                        String description = ((NativeAdData) this).adData.getDescription();
                        parcel2.writeNoException();
                        parcel2.writeString(description);
                        break;
                    case 8:
                        ResultB details = ((NativeAdData) this).adData;
                        double rating;
                        // The volume field is read while holding the adData lock, and that value
                        // is the double written to the reply.
                        synchronized (details) {
                            rating = details.volume;
                        }
                        parcel2.writeNoException();
                        parcel2.writeDouble(rating);
                        break;
                    case 9:
                        String callToAction = ((NativeAdData) this).adData.getLabel();
                        parcel2.writeNoException();
                        parcel2.writeString(callToAction);
                        break;
                    case 10:
                        String price = ((NativeAdData) this).adData.getPrice();
                        parcel2.writeNoException();
                        parcel2.writeString(price);
                        break;
                    case 11:
                        IInterface videoController = ((NativeAdData) this).getVideoController();
                        parcel2.writeNoException();
                        ParcelUtils.writeBinder(parcel2, videoController);
                        break;
                    case 12:
                        // The reply is the adUnitId field itself, not the result of a getter.
                        String adChoicesUrl = ((NativeAdData) this).adUnitId;
                        parcel2.writeNoException();
                        parcel2.writeString(adChoicesUrl);
                        break;
                    // Codes 13, 15 and 17 forward to the core's destroy, restoreState and
                    // saveState and reply with only the header.
                    case 13:
                        ((NativeAdData) this).adCore.destroy();
                        parcel2.writeNoException();
                        break;
                    default:
                        // The nested switches split the code range; a value missed at one level
                        // moves to the next, and only the innermost default returns false.
                        switch (i) {
                            case 15:
                                Bundle bundle = (Bundle) ParcelUtils.readParcelable(parcel, Bundle.CREATOR);
                                // The Bundle is read and passed to enforceNoDataAvail before the
                                // core is touched, and codes 16 and 17 follow the same order.
                                ParcelUtils.enforceNoDataAvail(parcel);
                                ((NativeAdData) this).adCore.restoreState(bundle);
                                parcel2.writeNoException();
                                break;
                            case 16:
                                Bundle bundle2 = (Bundle) ParcelUtils.readParcelable(parcel, Bundle.CREATOR);
                                ParcelUtils.enforceNoDataAvail(parcel);
                                // Code 16 replies with the boolean that the core's
                                // restoreIfPossible returns for the bundle.
                                boolean restoreIfPossible = ((NativeAdData) this).adCore.restoreIfPossible(bundle2);
                                parcel2.writeNoException();
                                // Booleans are sent as ints, 1 for true and 0 for false, so the
                                // caller must read an int and compare it with zero; codes 24 and
                                // 30 do the same.
                                parcel2.writeInt(restoreIfPossible ? 1 : 0);
                                break;
                            case 17:
                                Bundle bundle3 = (Bundle) ParcelUtils.readParcelable(parcel, Bundle.CREATOR);
                                ParcelUtils.enforceNoDataAvail(parcel);
                                ((NativeAdData) this).adCore.saveState(bundle3);
                                parcel2.writeNoException();
                                break;
                            case 18:
                                Decoder adCore = ((NativeAdData) this).adCore;
                                // The core object is wrapped in an ObjectWrapper so that it
                                // crosses the binder as an IObjectWrapper instead of being
                                // parcelled.
                                com.google.android.gms.dynamic.IObjectWrapper objectWrapper = ObjectWrapper.wrap(adCore);
                                parcel2.writeNoException();
                                ParcelUtils.writeBinder(parcel2, objectWrapper);
                                break;
                            case 19:
                                IInterface adView = ((NativeAdData) this).getAdContext();
                                parcel2.writeNoException();
                                ParcelUtils.writeBinder(parcel2, adView);
                                break;
                            case 20:
                                Bundle extras = ((NativeAdData) this).adData.getExtras();
                                parcel2.writeNoException();
                                ParcelUtils.writeParcelable(parcel2, extras);
                                break;
                            case 21:
                                IBinder readStrongBinder = parcel.readStrongBinder();
                                if (readStrongBinder != null) {
                                    // queryLocalInterface returns an in-process CallbackInterface
                                    // directly; any other binder is wrapped in
                                    // RemoteCallbackProxy6 so that calls to it go over the binder.
                                    IInterface queryLocalInterface = readStrongBinder.queryLocalInterface(StringDecryptor.decrypt(""));
                                    if (queryLocalInterface instanceof CallbackInterface) {
                                        callbackInterface = (CallbackInterface) queryLocalInterface;
                                    } else {
                                        callbackInterface = new RemoteCallbackProxy6(readStrongBinder);
                                    }
                                }
                                ParcelUtils.enforceNoDataAvail(parcel);
                                ((NativeAdData) this).addCallback(callbackInterface);
                                parcel2.writeNoException();
                                break;
                            case 22:
                                Decoder lockedCore = ((NativeAdData) this).adCore;
                                // Stopping the controller holds the adCore lock, the same lock
                                // codes 25 and 26 hold when they set the controller's listeners.
                                synchronized (lockedCore) {
                                    lockedCore.controller.stop();
                                }
                                parcel2.writeNoException();
                                break;
                            case 23:
                                List images = ((NativeAdData) this).getImages();
                                parcel2.writeNoException();
                                parcel2.writeList(images);
                                break;
                            case 24:
                                boolean hasImages = ((NativeAdData) this).hasImages();
                                parcel2.writeNoException();
                                ClassLoader classLoader = ParcelUtils.classLoader;
                                parcel2.writeInt(hasImages ? 1 : 0);
                                break;
                            default:
                                switch (i) {
                                    case 26:
                                        IBinder readStrongBinder2 = parcel.readStrongBinder();
                                        if (readStrongBinder2 != null) {
                                            IInterface queryLocalInterface2 = readStrongBinder2.queryLocalInterface(StringDecryptor.decrypt(""));
                                            // Same lookup as code 21: a local AdLoadedListener is
                                            // used directly, and anything else is wrapped in
                                            // ProxyCallbackClient.
                                            if (queryLocalInterface2 instanceof AdLoadedListener) {
                                                adLoadedListener = (AdLoadedListener) queryLocalInterface2;
                                            } else {
                                                adLoadedListener = new ProxyCallbackClient(readStrongBinder2);
                                            }
                                        }
                                        ParcelUtils.enforceNoDataAvail(parcel);
                                        Decoder listenerCore = ((NativeAdData) this).adCore;
                                        synchronized (listenerCore) {
                                            listenerCore.controller.setAdLoadedListener(adLoadedListener);
                                        }
                                        parcel2.writeNoException();
                                        break;
                                    // Codes 27 and 28 call resetAd and startAd without arguments
                                    // and reply with only the header.
                                    case 27:
                                        ((NativeAdData) this).resetAd();
                                        parcel2.writeNoException();
                                        break;
                                    case 28:
                                        ((NativeAdData) this).startAd();
                                        parcel2.writeNoException();
                                        break;
                                    case 29:
                                        // The binder returned is the view wrapper from the core's
                                        // renderer.
                                        IInterface adViewWrapper = ((NativeAdData) this).adCore.renderer.getAdViewWrapper();
                                        parcel2.writeNoException();
                                        ParcelUtils.writeBinder(parcel2, adViewWrapper);
                                        break;
                                    case 30:
                                        boolean isReady = ((NativeAdData) this).isReady();
                                        parcel2.writeNoException();
                                        ClassLoader classLoader2 = ParcelUtils.classLoader;
                                        parcel2.writeInt(isReady ? 1 : 0);
                                        break;
                                    case 31:
                                        IInterface adObject = ((NativeAdData) this).getAdObject();
                                        parcel2.writeNoException();
                                        ParcelUtils.writeBinder(parcel2, adObject);
                                        break;
                                    case 32:
                                        // Unlike codes 21 and 26, this code leaves converting the
                                        // binder to an interface entirely to StubBase.asInterface.
                                        AdStateListener asInterface = StubBase.asInterface(parcel.readStrongBinder());
                                        ParcelUtils.enforceNoDataAvail(parcel);
                                        ((NativeAdData) this).setListener(asInterface);
                                        parcel2.writeNoException();
                                        break;
                                    default:
                                        // This is the only path that returns false; every matched
                                        // code reaches the final return true.
                                        return false;
                                }
                        }
                }
            } else {
                // Code 25 registers an AdEventListener on the core's controller while holding the
                // core's lock.
                AdEventListener adEventListener = AdEventListenerStub.asInterface(parcel.readStrongBinder());
                ParcelUtils.enforceNoDataAvail(parcel);
                Decoder eventCore = ((NativeAdData) this).adCore;
                synchronized (eventCore) {
                    eventCore.controller.setAdEventListener(adEventListener);
                }
                parcel2.writeNoException();
            }
        } else {
            // Code 14 replies with the event bus interface written as a binder.
            IInterface eventBus = ((NativeAdData) this).getEventBus();
            parcel2.writeNoException();
            ParcelUtils.writeBinder(parcel2, eventBus);
        }
        return true;
    }

    public ServiceStub6() {
        super(StringDecryptor.decrypt(""));
    }
}
