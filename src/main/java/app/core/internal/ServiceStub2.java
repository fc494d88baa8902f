/*
 * Unpacks Binder transactions by code and forwards their arguments to RtbAdapterWrapper methods,
 * reached by casting this, so a concrete subclass must be an RtbAdapterWrapper. Each handled case
 * reads its arguments from the request parcel in a fixed order and runs
 * ParcelUtils.enforceNoDataAvail. It then calls the adapter and writes writeNoException plus any
 * result to the reply. Callback binders become typed interfaces: the local object is used when
 * queryLocalInterface finds one, and a proxy class is used otherwise.
 */
package app.core.internal;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

import ads.banner.internal.AdRequestParcel;
import ads.banner.internal.AdSizeParcel;
import ads.banner.internal.PlaybackInterface;
import com.google.android.gms.dynamic.IObjectWrapper;
import app.listeners.StringDecryptor;

public abstract class ServiceStub2 extends BinderBase implements IAdService {
   /**
    * This is the only int written for codes 15, 17 and 24, so those calls always answer 0.
    */
   public static final int DEFAULT_FLAGS = 0;

   public ServiceStub2() {
      // The no-argument constructor hands BinderBase a string from StringDecryptor.decrypt.
      super(StringDecryptor.decrypt(""));
   }

   /**
    * Returns true when code names a handled transaction and false otherwise; flags is never read.
    * An exception from an adapter call escapes before writeNoException, so no success status is
    * written for that call.
    */
   @Override
   public final boolean dispatchTransaction(int code, Parcel request, Parcel reply, int flags) throws RemoteException {
      switch(code) {
         // Code 1 reads a context wrapper, a string, two Bundles, an AdSizeParcel and a callback
         // binder, in that order. The sender must write them in the same order, because Parcel
         // reads are sequential and a mismatch shifts every later field.
         case 1: {
            IObjectWrapper context = IObjectWrapper.Stub.asInterface(request.readStrongBinder());
            String adDescription = request.readString();
            Parcelable.Creator<Bundle> creator = Bundle.CREATOR;
            Bundle serverParameters = (Bundle) ParcelUtils.readParcelable(request, creator);
            Bundle extras = (Bundle) ParcelUtils.readParcelable(request, creator);
            AdSizeParcel adSize = (AdSizeParcel) ParcelUtils.readParcelable(request, AdSizeParcel.CREATOR);
            IBinder binder = request.readStrongBinder();
            // The callback stays null when the sender wrote a null binder, and showAd then
            // receives null.
            RemoteInterface callback = null;
            if (binder != null) {
               IInterface local = binder.queryLocalInterface(StringDecryptor.decrypt(""));
               // When the binder lives in this process, queryLocalInterface yields the
               // RemoteInterface itself; otherwise SignalCallbackProxy wraps the remote binder.
               callback = local instanceof RemoteInterface ? (RemoteInterface) local : new SignalCallbackProxy(binder);
            }
            // This runs after the last field is read and before the adapter receives any argument.
            ParcelUtils.enforceNoDataAvail(request);
            ((RtbAdapterWrapper) this).showAd(context, adDescription, serverParameters, extras, adSize, callback);
            // The status goes first so the caller can read it before any payload; code 1 has no
            // payload after it.
            reply.writeNoException();
            break;
         }

         case 2: {
            // Codes 2 and 3 read no arguments, and their IntTriple result follows the status
            // header, which is the order the caller reads them.
            IntTriple bannerInfo = ((RtbAdapterWrapper) this).getBannerAdInfo();
            reply.writeNoException();
            ParcelUtils.writeParcelable(reply, bannerInfo);
            break;
         }

         case 3: {
            IntTriple interstitialInfo = ((RtbAdapterWrapper) this).getInterstitialAdInfo();
            reply.writeNoException();
            ParcelUtils.writeParcelable(reply, interstitialInfo);
            break;
         }

         case 5: {
            // Code 5 sends its PlaybackInterface with writeBinder rather than writeParcelable.
            PlaybackInterface adInfo = ((RtbAdapterWrapper) this).getAdInfo();
            reply.writeNoException();
            ParcelUtils.writeBinder(reply, adInfo);
            break;
         }

         case 10: {
            // Code 10 reads a context wrapper and drops it, reaching no adapter method and
            // replying with only the status.
            IObjectWrapper.Stub.asInterface(request.readStrongBinder());
            ParcelUtils.enforceNoDataAvail(request);
            reply.writeNoException();
            break;
         }

         case 11: {
            // Code 11 likewise reads a string array and a typed Bundle array without keeping them,
            // so the arguments are consumed but ignored.
            request.createStringArray();
            request.createTypedArray(Bundle.CREATOR);
            ParcelUtils.enforceNoDataAvail(request);
            reply.writeNoException();
            break;
         }

         // Codes 13 and 21 share one layout: two strings, an AdRequestParcel, a context, a
         // CallbackListener2 callback with a RemoteProxy3 fallback, a listener and a trailing
         // AdSizeParcel. Code 13 goes to loadNativeAdWithCallback and code 21 to
         // loadAdWithCallback.
         case 13: {
            String adDescription = request.readString();
            String adMetadata = request.readString();
            AdRequestParcel adRequest = (AdRequestParcel) ParcelUtils.readParcelable(request, AdRequestParcel.CREATOR);
            IObjectWrapper context = IObjectWrapper.Stub.asInterface(request.readStrongBinder());
            IBinder binder = request.readStrongBinder();
            CallbackListener2 callback = null;
            if (binder != null) {
               IInterface local = binder.queryLocalInterface(StringDecryptor.decrypt(""));
               if (local instanceof CallbackListener2) {
                  callback = (CallbackListener2) local;
               } else {
                  callback = new RemoteProxy3(binder);
               }
            }
            // The listener comes straight from BinderStub2.asInterface, without the local-or-proxy
            // step done here for the callback.
            ServiceCallback3 listener = BinderStub2.asInterface(request.readStrongBinder());
            // The AdSizeParcel comes after the listener, so it is the last field the sender
            // writes.
            AdSizeParcel adSize = (AdSizeParcel) ParcelUtils.readParcelable(request, AdSizeParcel.CREATOR);
            ParcelUtils.enforceNoDataAvail(request);
            ((RtbAdapterWrapper) this).loadNativeAdWithCallback(adDescription, adMetadata, adRequest, context, callback, listener, adSize);
            reply.writeNoException();
            break;
         }

         // Code 14 uses the common layout without a trailing parcelable and passes a
         // RemoteCallback4 callback, falling back to RemoteCallback4Proxy, to loadAppOpenAd.
         case 14: {
            String adDescription = request.readString();
            String adMetadata = request.readString();
            AdRequestParcel adRequest = (AdRequestParcel) ParcelUtils.readParcelable(request, AdRequestParcel.CREATOR);
            IObjectWrapper context = IObjectWrapper.Stub.asInterface(request.readStrongBinder());
            IBinder binder = request.readStrongBinder();
            RemoteCallback4 callback = null;
            if (binder != null) {
               IInterface local = binder.queryLocalInterface(StringDecryptor.decrypt(""));
               callback = local instanceof RemoteCallback4 ? (RemoteCallback4) local : new RemoteCallback4Proxy(binder);
            }
            ServiceCallback3 listener = BinderStub2.asInterface(request.readStrongBinder());
            ParcelUtils.enforceNoDataAvail(request);
            ((RtbAdapterWrapper) this).loadAppOpenAd(adDescription, adMetadata, adRequest, context, callback, listener);
            reply.writeNoException();
            break;
         }

         // Codes 15, 17 and 24 share one body: each reads and drops a context wrapper and answers
         // with DEFAULT_FLAGS after the status, so every one of them returns 0.
         case 15:
         case 17:
         case 24: {
            IObjectWrapper.Stub.asInterface(request.readStrongBinder());
            ParcelUtils.enforceNoDataAvail(request);
            reply.writeNoException();
            reply.writeInt(DEFAULT_FLAGS);
            break;
         }

         // Codes 16 and 20 decode identically, down to the RemoteCallbackProxy6 fallback, and
         // differ only in calling loadRewardedAd or loadBannerAd.
         case 16: {
            String adDescription = request.readString();
            String adMetadata = request.readString();
            AdRequestParcel adRequest = (AdRequestParcel) ParcelUtils.readParcelable(request, AdRequestParcel.CREATOR);
            IObjectWrapper context = IObjectWrapper.Stub.asInterface(request.readStrongBinder());
            IBinder binder = request.readStrongBinder();
            CallbackInterface callback = null;
            if (binder != null) {
               IInterface local = binder.queryLocalInterface(StringDecryptor.decrypt(""));
               if (local instanceof CallbackInterface) {
                  callback = (CallbackInterface) local;
               } else {
                  callback = new RemoteCallbackProxy6(binder);
               }
            }
            ServiceCallback3 listener = BinderStub2.asInterface(request.readStrongBinder());
            ParcelUtils.enforceNoDataAvail(request);
            ((RtbAdapterWrapper) this).loadRewardedAd(adDescription, adMetadata, adRequest, context, callback, listener);
            reply.writeNoException();
            break;
         }

         // Code 18 is code 22 without the trailing ConfigParcelable, and it passes null in that
         // place, so loadNativeAd is reached with a null last argument.
         case 18: {
            String adDescription = request.readString();
            String adMetadata = request.readString();
            AdRequestParcel adRequest = (AdRequestParcel) ParcelUtils.readParcelable(request, AdRequestParcel.CREATOR);
            IObjectWrapper context = IObjectWrapper.Stub.asInterface(request.readStrongBinder());
            IBinder binder = request.readStrongBinder();
            NativeAdCallback callback = null;
            if (binder != null) {
               IInterface local = binder.queryLocalInterface(StringDecryptor.decrypt(""));
               if (local instanceof NativeAdCallback) {
                  callback = (NativeAdCallback) local;
               } else {
                  callback = new NativeAdCallbackProxy(binder);
               }
            }
            ServiceCallback3 listener = BinderStub2.asInterface(request.readStrongBinder());
            ParcelUtils.enforceNoDataAvail(request);
            ((RtbAdapterWrapper) this).loadNativeAd(adDescription, adMetadata, adRequest, context, callback, listener, null);
            reply.writeNoException();
            break;
         }

         // Code 19 reads one string and stores it directly in the adapter's customParams field; a
         // later call replaces it, and a null string is stored as it is.
         case 19: {
            String adDescription = request.readString();
            ParcelUtils.enforceNoDataAvail(request);
            ((RtbAdapterWrapper) this).customParams = adDescription;
            reply.writeNoException();
            break;
         }

         case 20: {
            String adDescription = request.readString();
            String adMetadata = request.readString();
            AdRequestParcel adRequest = (AdRequestParcel) ParcelUtils.readParcelable(request, AdRequestParcel.CREATOR);
            IObjectWrapper context = IObjectWrapper.Stub.asInterface(request.readStrongBinder());
            IBinder binder = request.readStrongBinder();
            CallbackInterface callback = null;
            if (binder != null) {
               IInterface local = binder.queryLocalInterface(StringDecryptor.decrypt(""));
               if (local instanceof CallbackInterface) {
                  callback = (CallbackInterface) local;
               } else {
                  callback = new RemoteCallbackProxy6(binder);
               }
            }
            ServiceCallback3 listener = BinderStub2.asInterface(request.readStrongBinder());
            ParcelUtils.enforceNoDataAvail(request);
            ((RtbAdapterWrapper) this).loadBannerAd(adDescription, adMetadata, adRequest, context, callback, listener);
            reply.writeNoException();
            break;
         }

         // Code 21 decodes exactly like code 13, including the trailing AdSizeParcel, but calls
         // loadAdWithCallback instead.
         case 21: {
            String adDescription = request.readString();
            String adMetadata = request.readString();
            AdRequestParcel adRequest = (AdRequestParcel) ParcelUtils.readParcelable(request, AdRequestParcel.CREATOR);
            IObjectWrapper context = IObjectWrapper.Stub.asInterface(request.readStrongBinder());
            IBinder binder = request.readStrongBinder();
            CallbackListener2 callback = null;
            if (binder != null) {
               IInterface local = binder.queryLocalInterface(StringDecryptor.decrypt(""));
               if (local instanceof CallbackListener2) {
                  callback = (CallbackListener2) local;
               } else {
                  callback = new RemoteProxy3(binder);
               }
            }
            ServiceCallback3 listener = BinderStub2.asInterface(request.readStrongBinder());
            AdSizeParcel adSize = (AdSizeParcel) ParcelUtils.readParcelable(request, AdSizeParcel.CREATOR);
            ParcelUtils.enforceNoDataAvail(request);
            ((RtbAdapterWrapper) this).loadAdWithCallback(adDescription, adMetadata, adRequest, context, callback, listener, adSize);
            reply.writeNoException();
            break;
         }

         case 22: {
            String adDescription = request.readString();
            String adMetadata = request.readString();
            AdRequestParcel adRequest = (AdRequestParcel) ParcelUtils.readParcelable(request, AdRequestParcel.CREATOR);
            IObjectWrapper context = IObjectWrapper.Stub.asInterface(request.readStrongBinder());
            IBinder binder = request.readStrongBinder();
            NativeAdCallback callback = null;
            if (binder != null) {
               IInterface local = binder.queryLocalInterface(StringDecryptor.decrypt(""));
               if (local instanceof NativeAdCallback) {
                  callback = (NativeAdCallback) local;
               } else {
                  callback = new NativeAdCallbackProxy(binder);
               }
            }
            ServiceCallback3 listener = BinderStub2.asInterface(request.readStrongBinder());
            // The ConfigParcelable is read after the listener, making it the final field of code
            // 22's layout.
            ConfigParcelable extraData = (ConfigParcelable) ParcelUtils.readParcelable(request, ConfigParcelable.CREATOR);
            ParcelUtils.enforceNoDataAvail(request);
            ((RtbAdapterWrapper) this).loadNativeAd(adDescription, adMetadata, adRequest, context, callback, listener, extraData);
            reply.writeNoException();
            break;
         }

         // Code 23 uses the common layout with a RemoteListener callback, falling back to
         // RemoteCallbackProxy5, and goes to loadRewardedInterstitialAd.
         case 23: {
            String adDescription = request.readString();
            String adMetadata = request.readString();
            AdRequestParcel adRequest = (AdRequestParcel) ParcelUtils.readParcelable(request, AdRequestParcel.CREATOR);
            IObjectWrapper context = IObjectWrapper.Stub.asInterface(request.readStrongBinder());
            IBinder binder = request.readStrongBinder();
            RemoteListener callback = null;
            if (binder != null) {
               IInterface local = binder.queryLocalInterface(StringDecryptor.decrypt(""));
               callback = local instanceof RemoteListener ? (RemoteListener) local : new RemoteCallbackProxy5(binder);
            }
            ServiceCallback3 listener = BinderStub2.asInterface(request.readStrongBinder());
            ParcelUtils.enforceNoDataAvail(request);
            ((RtbAdapterWrapper) this).loadRewardedInterstitialAd(adDescription, adMetadata, adRequest, context, callback, listener);
            reply.writeNoException();
            break;
         }

         // Returning false tells the caller of dispatchTransaction that the code was not handled;
         // unlisted codes such as 4, 6 to 9, 12, and anything above 24 land here.
         default:
            return false;
      }

      // Every handled case reaches this line through its break.
      return true;
   }
}
