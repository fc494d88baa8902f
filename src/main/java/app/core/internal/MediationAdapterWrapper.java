/*
 * Wraps one mediation adapter object behind the remote TransactionStub interface, turning each
 * incoming ad call into a call on that adapter. Each method checks the adapter's runtime type and
 * picks a path. The classic path serves MediationBannerAdapter, MediationInterstitialAdapter and
 * MediationNativeAdapter. The AdapterInterface path builds request objects from the
 * AdRequestParcel with buildAdRequestBundle, getAdapterBundle, isRequestAllowed and
 * extractJsonValue. initializeWithCallback stores sessionCallback and adContext, which hasCallback
 * and requestRewardedAd read later, so it must run first. requestNativeAd stores listenerBridge
 * for getNativeAdDelegate. Most adapter calls log failures and rethrow them as RemoteException.
 */
package app.core.internal;


import ads.banner.internal.ParcelHolder;

import app.listeners.StringDecryptor;

import ads.banner.internal.AdRequestParcel;
import ads.banner.internal.AdSizeParcel;
import ads.banner.internal.AnalyticsSession;
import ads.banner.internal.PlaybackInterface;
import ads.mediation.listener.NativeAdData;
import app.ads.core.AdFormat;
import app.ads.core.AdSize;
import app.ads.mediation.config.AdFormatRequest;
import app.ads.core.request.AdapterInterface;
import app.ads.mediation.config.AppOpenAdRequest;
import app.ads.mediation.config.BannerAdRequest;
import app.ads.core.request.ContextAware;
import app.ads.core.request.ImmersiveModeListener;
import app.ads.mediation.config.InterstitialAdRequest;
import app.ads.core.request.LifecycleAdapter;
import app.ads.mediation.config.NativeAdRequest;
import app.ads.mediation.config.RewardedAdRequest;
import app.ads.mediation.config.VideoControllerProvider;
import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;
import app.ui.helper.util.UiHelper;

import android.content.Context;
import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.mediation.MediationBannerAdapter;
import com.google.android.gms.ads.mediation.MediationInterstitialAdapter;
import com.google.android.gms.ads.mediation.MediationNativeAdapter;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

public final class MediationAdapterWrapper extends TransactionStub {
  /**
   * The wrapped adapter, fixed at construction; every method decides its path with instanceof
   * checks on this object. It may also implement the classic banner, interstitial or native
   * interfaces, ImmersiveModeListener, ContextAware or VideoControllerProvider.
   */
  public final Object adapterObject;

  /**
   * Both constructors set this to an empty string and it is final, so every request built with it
   * carries an empty unit id.
   */
  public final String adUnitId;
  /**
   * Null until initializeWithCallback stores it; hasCallback reports whether it is set, and
   * requestRewardedAd hands it to RewardedAdCallback.
   */
  public SessionCallback2 sessionCallback;
  /**
   * Set only by the classic native path of requestNativeAd; getNativeAdDelegate reads its
   * listener, so it stays null until that request has run.
   */
  public AdapterListenerBridge listenerBridge;
  /**
   * Context saved by initializeWithCallback, because requestRewardedAd receives no context of its
   * own and reuses this one; it is null if that call never happened.
   */
  public IObjectWrapper adContext;

  /**
   * Takes an AdapterInterface adapter; the type checks in the other methods still decide which
   * calls it can serve.
   */
  public MediationAdapterWrapper(@NonNull AdapterInterface adapter) {
    this.adUnitId = "";
    this.adapterObject = adapter;
  }

  /**
   * Takes a LifecycleAdapter, which gives destroy, pause and resume something to forward to; other
   * calls depend on what else the object implements.
   */
  public MediationAdapterWrapper(@NonNull LifecycleAdapter lifecycle) {
    this.adUnitId = "";
    this.adapterObject = lifecycle;
  }

  /**
   * A parcel with enabled set passes at once; otherwise the answer falls to the static
   * AdSizeUtil.isFeatureEnabled(). For example, enabled false with the feature off returns false,
   * and that flag is passed into every request config and request object.
   */
  public static final boolean isRequestAllowed(AdRequestParcel adRequestParcel) {
    if (!adRequestParcel.enabled) {
      AdSizeUtil devicePolicy = AnalyticsSession.INSTANCE.clientConfig;
      if (!AdSizeUtil.isFeatureEnabled()) {
        return false;
      }
    }
    return true;
  }

  @Nullable
  public static final String extractJsonValue(String str, AdRequestParcel adRequestParcel) {
    // Starts from the request's pageUrl so there is a fallback when the JSON lookup below fails.
    String value = adRequestParcel.pageUrl;
    try {
      // Reads one key from str as a JSON object; malformed JSON or a missing key throws
      // JSONException, and the pageUrl fallback is returned instead.
      value = new JSONObject(str).getString(StringDecryptor.decrypt(""));
    } catch (JSONException e) {
      // keep the value from the request
    }
    return value;
  }

  @Override
  @Nullable
  public final IInterface getAdSizeDelegate() {
    // This wrapper supplies no ad size delegate to the caller.
    return null;
  }

  /** No app-install-ad mapper: the wrapper answers call 15 with none. */
  @Override
  @Nullable
  public final ServiceProxy9 getPrimaryProxy() {
    return null;
  }

  /** No content-ad mapper: the wrapper answers call 16 with none. */
  @Override
  @Nullable
  public final ServiceProxy10 getSecondaryProxy() {
    return null;
  }

  /**
   * Yields a delegate only for a classic native adapter, and only after requestNativeAd has
   * created listenerBridge and the adapter has filled its listener with native data. Every other
   * case returns null, AdapterInterface adapters included.
   */
  @Override
  @Nullable
  public final IInterface getNativeAdDelegate() {
    Object obj = this.adapterObject;
    if (obj instanceof MediationNativeAdapter) {
      AdapterListenerBridge bridge = this.listenerBridge;
      if (bridge != null) {
        NativeAdData nativeAdData = bridge.listener;
        if (nativeAdData != null) {
          return new NativeAdAdapter(nativeAdData);
        }
      }
    } else {
      boolean isAdapter = obj instanceof AdapterInterface;
    }
    return null;
  }

  /**
   * Only AdapterInterface adapters report a version; IntTriple.fromParams converts the adapter's
   * own version object, and other adapter types get null.
   */
  @Override
  @Nullable
  public final IntTriple getVersionInfo() {
    Object obj = this.adapterObject;
    if (!(obj instanceof AdapterInterface)) {
      return null;
    }
    return IntTriple.fromParams(((AdapterInterface) obj).getVersionInfo());
  }

  /**
   * Same rule as getVersionInfo, but for the adapter SDK's version.
   */
  @Override
  @Nullable
  public final IntTriple getSDKVersionInfo() {
    Object obj = this.adapterObject;
    if (!(obj instanceof AdapterInterface)) {
      return null;
    }
    return IntTriple.fromParams(((AdapterInterface) obj).getSDKVersionInfo());
  }

  /**
   * Rejects non-AdapterInterface adapters with RemoteException, then turns the incoming list into
   * AdFormatRequest entries. Each entry carries an AdFormat and the size's extras, and the list
   * goes to the adapter's initialize together with the unwrapped Context.
   */
  @Override
  public final void initialize(IObjectWrapper contextWrapper, RemoteService paramRemoteService, List allSizes)
      throws RemoteException {
    if (!(this.adapterObject instanceof AdapterInterface)) throw new RemoteException();

    OwnerProvider ownerProvider = new OwnerProvider(paramRemoteService);
    ArrayList<AdFormatRequest> requestedSizes = new ArrayList();
    // The raw list is cast element by element, so any element that is not a ParcelableBundle
    // raises ClassCastException here.
    for (ParcelableBundle size : (List<ParcelableBundle>) allSizes) {
      String name = size.name;
      // Resolve the format name to its position in the list below
      int index;
      // The hash code only narrows the name to one candidate, and equals confirms it. A name with
      // a matching hash but different text, or no match at all, gets index -1.
      switch (name.hashCode()) {
        case -1396342996:
          index = name.equals(StringDecryptor.decrypt("")) ? 0 : -1;
          break;
        case -1052618729:
          index = name.equals(StringDecryptor.decrypt("")) ? 4 : -1;
          break;
        case -239580146:
          index = name.equals(StringDecryptor.decrypt("")) ? 2 : -1;
          break;
        case 604727084:
          index = name.equals(StringDecryptor.decrypt("")) ? 1 : -1;
          break;
        case 1167692200:
          index = name.equals(StringDecryptor.decrypt("")) ? 5 : -1;
          break;
        case 1778294298:
          index = name.equals(StringDecryptor.decrypt("")) ? 6 : -1;
          break;
        case 1911491517:
          index = name.equals(StringDecryptor.decrypt("")) ? 3 : -1;
          break;
        default:
          index = -1;
          break;
      }
      // Index 0 through 5 each map to one format. For example, a name confirmed at index 3 becomes
      // AdFormat.NATIVE with that size's extras.
      AdFormat format = null;
      switch (index) {
        case 0: {
          format = AdFormat.BANNER;
          break;
        }
        case 1: {
          format = AdFormat.INTERSTITIAL;
          break;
        }
        case 2: {
          format = AdFormat.REWARDED;
          break;
        }
        case 3: {
          format = AdFormat.NATIVE;
          break;
        }
        case 4: {
          format = AdFormat.APP_OPEN;
          break;
        }
        case 5: {
          format = AdFormat.REWARDED_INTERSTITIAL;
          break;
        }
        case 6: {
          // Index 6 also maps to REWARDED_INTERSTITIAL, but only while the SIGNAL_FLAG helper
          // value reads true; otherwise format stays null.
          if ((Boolean) ParcelHolder.instance.parcelHelpers.get(Flags3.SIGNAL_FLAG)) {
            format = AdFormat.REWARDED_INTERSTITIAL;
          }
          break;
        }
        default:
          break;
      }
      // Entries whose format stays null, from unknown names or the flag being off, are dropped
      // without error, so the adapter may receive an empty list.
      if (format != null) {
        requestedSizes.add(new AdFormatRequest(format, size.extras));
      }
    }
    ((AdapterInterface) this.adapterObject)
        .initialize((Context) ObjectWrapper.unwrap(contextWrapper), ownerProvider, requestedSizes);
  }

  /**
   * Accepts an AdapterInterface, or any class whose canonical name equals one configured string;
   * anything else is logged and refused. The context and callback are stored before onReady fires,
   * so the callback may call back into this wrapper and find them already set.
   */
  @Override
  public final void initializeWithCallback(IObjectWrapper contextWrapper, AdRequestParcel adRequestParcel,
      String paramString1, SessionCallback2 callback, String paramString2) throws RemoteException {
    Object obj = this.adapterObject;
    if (!(obj instanceof AdapterInterface)
        && !Objects.equals(obj.getClass().getCanonicalName(),
        StringDecryptor.decrypt(""))) {
      AdLogger.warn(UiHelper.newBuilderFrom(AdapterInterface.class.getCanonicalName())
          .append(StringDecryptor.decrypt(""))
          .append(this.adapterObject.getClass().getCanonicalName())
          .toString());
      throw new RemoteException();
    }
    this.adContext = contextWrapper;
    this.sessionCallback = callback;
    callback.onReady(ObjectWrapper.wrap(this.adapterObject));
  }

  /**
   * Uses the same type gate as initializeWithCallback; returns true only once that method has
   * stored a non-null callback.
   */
  @Override
  public final boolean hasCallback() throws RemoteException {
    Object obj = this.adapterObject;
    if (!(obj instanceof AdapterInterface)
        && !Objects.equals(obj.getClass().getCanonicalName(),
        StringDecryptor.decrypt(""))) {
      AdLogger.warn(UiHelper.newBuilderFrom(AdapterInterface.class.getCanonicalName())
          .append(StringDecryptor.decrypt(""))
          .append(this.adapterObject.getClass().getCanonicalName())
          .toString());
      throw new RemoteException();
    }
    return this.sessionCallback != null;
  }

  /**
   * Accepts classic banner adapters and AdapterInterface adapters; anything else is logged and
   * refused with RemoteException.
   */
  @Override
  public final void requestBannerAd(IObjectWrapper contextWrapper, AdSizeParcel adSizeParcel, AdRequestParcel adRequestParcel,
      String paramString1, String paramString2, ServiceCallback3 serviceCallback)
      throws RemoteException {
    if (!(this.adapterObject instanceof MediationBannerAdapter)
        && !(this.adapterObject instanceof AdapterInterface)) {
      AdLogger.warn(UiHelper.newBuilderFrom(MediationBannerAdapter.class.getCanonicalName())
          .append(StringDecryptor.decrypt(""))
          .append(AdapterInterface.class.getCanonicalName())
          .append(StringDecryptor.decrypt(""))
          .append(this.adapterObject.getClass().getCanonicalName())
          .toString());
      throw new RemoteException();
    }
    AdLogger.debug(StringDecryptor.decrypt(""));
    AdSize adSize;
    // A flexible-width parcel builds a landscape AdSize whose landscapeHeight copies the height.
    // For example, width 320 and height 50 give AdSize(320, 50) with landscape true and
    // landscapeHeight 50. Otherwise the parcel's size string goes into the AdSize.
    if (adSizeParcel.flexWidth) {
      adSize = new AdSize(adSizeParcel.width, adSizeParcel.height);
      adSize.landscape = true;
      adSize.landscapeHeight = adSizeParcel.height;
    } else {
      adSize = new AdSize(adSizeParcel.width, adSizeParcel.height, adSizeParcel.sizeString);
    }
    // The classic check comes first, so an object implementing both MediationBannerAdapter and
    // AdapterInterface is served through the classic path.
    if (this.adapterObject instanceof MediationBannerAdapter) {
      try {
        MediationBannerAdapter bannerAdapter =
            (MediationBannerAdapter) this.adapterObject;
        Bundle bundle = null;
        // A timestamp of -1 means no birthday Date is set, and keywords are copied into a new
        // HashSet, or passed as null when absent.
        AdRequestConfig adRequestConfig =
            new AdRequestConfig(adRequestParcel.timestamp == -1L ? null : new Date(adRequestParcel.timestamp),
                adRequestParcel.deprecatedFlags,
                adRequestParcel.keywords != null ? new HashSet(adRequestParcel.keywords) : null,
                adRequestParcel.location, isRequestAllowed(adRequestParcel), adRequestParcel.priority,
                adRequestParcel.testMode, extractJsonValue(paramString1, adRequestParcel));
        // Per-network extras are looked up under the adapter's runtime class name, so the bundle
        // stays null unless the caller keyed it exactly that way.
        if (adRequestParcel.networkExtras != null) {
          bundle = adRequestParcel.networkExtras.getBundle(bannerAdapter.getClass().getName());
        }
        // The listener bridge made here is not stored, unlike the native path, so
        // getNativeAdDelegate never sees banner listeners.
        bannerAdapter.requestBannerAd((Context) ObjectWrapper.unwrap(contextWrapper),
            new AdapterListenerBridge(serviceCallback),
            buildAdRequestBundle(paramString1, adRequestParcel, paramString2), adSize, adRequestConfig,
            bundle);
        return;
      } catch (Throwable th) {
        // Any Throwable is logged and reported with the context, then replaced by a bare
        // RemoteException, so the original cause does not reach the remote caller.
        AdLogger.errorWithThrowable("", th);
        Preconditions.reportFailure(
            contextWrapper, th, StringDecryptor.decrypt(""));
        throw new RemoteException();
      }
    } else if (this.adapterObject instanceof AdapterInterface) {
      // The AdapterInterface path uses getAdapterBundle, which never returns null, and routes
      // results through ServiceCallbackHandler.
      try {
        ((AdapterInterface) this.adapterObject)
            .loadBannerAd(new BannerAdRequest((Context) ObjectWrapper.unwrap(contextWrapper),
                    "",
                    buildAdRequestBundle(paramString1, adRequestParcel, paramString2),
                    getAdapterBundle(adRequestParcel), isRequestAllowed(adRequestParcel),
                    adRequestParcel.location, adRequestParcel.priority, adRequestParcel.gender,
                    extractJsonValue(paramString1, adRequestParcel), adSize, this.adUnitId),
                new ServiceCallbackHandler(this, serviceCallback));
        return;
      } catch (Throwable th2) {
        AdLogger.errorWithThrowable("", th2);
        Preconditions.reportFailure(
            contextWrapper, th2, StringDecryptor.decrypt(""));
        throw new RemoteException();
      }
    } else {
      return;
    }
  }

  @Override
  public final void destroy() throws RemoteException {
    // Only LifecycleAdapter objects get onDestroy; other adapters make this a silent no-op, while
    // a failure inside onDestroy becomes RemoteException.
    Object obj = this.adapterObject;
    if (!(obj instanceof LifecycleAdapter)) {
      return;
    }
    try {
      ((LifecycleAdapter) obj).onDestroy();
    } catch (Throwable th) {
      AdLogger.errorWithThrowable("", th);
      throw new RemoteException();
    }
  }

  @Override
  public final void showInterstitial() throws RemoteException {
    // Only classic interstitial adapters can be shown here; showInterstitialAd routes to this
    // method after its own checks.
    if (!(this.adapterObject instanceof MediationInterstitialAdapter)) {
      AdLogger.warn(UiHelper.newBuilderFrom(MediationInterstitialAdapter.class.getCanonicalName())
          .append(StringDecryptor.decrypt("")).append(
              this.adapterObject.getClass().getCanonicalName())
          .toString());
      throw new RemoteException();
    }
    AdLogger.debug(StringDecryptor.decrypt(""));
    try {
      ((MediationInterstitialAdapter) this.adapterObject).showInterstitial();
    } catch (Throwable th) {
      AdLogger.errorWithThrowable("", th);
      throw new RemoteException();
    }
  }

  @Override
  public final void pause() throws RemoteException {
    // Forwards to onPause with the same rule as destroy: no-op for other types, RemoteException on
    // failure.
    Object obj = this.adapterObject;
    if (!(obj instanceof LifecycleAdapter)) {
      return;
    }
    try {
      ((LifecycleAdapter) obj).onPause();
    } catch (Throwable th) {
      AdLogger.errorWithThrowable("", th);
      throw new RemoteException();
    }
  }

  @Override
  public final void resume() throws RemoteException {
    // Forwards to onResume with the same rule as destroy and pause.
    Object obj = this.adapterObject;
    if (!(obj instanceof LifecycleAdapter)) {
      return;
    }
    try {
      ((LifecycleAdapter) obj).onResume();
    } catch (Throwable th) {
      AdLogger.errorWithThrowable("", th);
      throw new RemoteException();
    }
  }

  @Override
  public final void requestBannerAd(IObjectWrapper contextWrapper, android.os.Parcelable size, AdRequestParcel request,
      String adapterJson, String adUnitId, ServiceCallback3 listener) throws RemoteException {
    // Overload for callers holding a plain Parcelable; the cast to AdSizeParcel throws
    // ClassCastException for any other parcel type.
    requestBannerAd(contextWrapper, (AdSizeParcel) size, request, adapterJson, adUnitId, listener);
  }

  @Override
  public final void requestInterscrollerAd(IObjectWrapper contextWrapper, android.os.Parcelable size, AdRequestParcel request,
      String adapterJson, String adUnitId, ServiceCallback3 listener) throws RemoteException {
    // Same cast-and-delegate overload as above, for interscroller requests.
    requestInterscrollerAd(contextWrapper, (AdSizeParcel) size, request, adapterJson, adUnitId, listener);
  }

  /** The adapter's interscroller ad: none (transaction 36 answers a null binder). */
  @Override
  public final ClientInterface getClient() {
    return null;
  }

  /**
   * A classic banner adapter returns its view wrapped. An AdapterInterface adapter gets a wrapped
   * null, since its views come back through callbacks. Any other type is refused with
   * RemoteException.
   */
  @Override
  public final IObjectWrapper getBannerView() throws RemoteException {
    Object obj = this.adapterObject;
    if (obj instanceof MediationBannerAdapter) {
      try {
        return ObjectWrapper.wrap(((MediationBannerAdapter) obj).getBannerView());
      } catch (Throwable th) {
        AdLogger.errorWithThrowable("", th);
        throw new RemoteException();
      }
    } else if (obj instanceof AdapterInterface) {
      return ObjectWrapper.wrap(null);
    } else {
      AdLogger.warn(UiHelper.newBuilderFrom(MediationBannerAdapter.class.getCanonicalName())
          .append(StringDecryptor.decrypt("")).append(
              AdapterInterface.class.getCanonicalName())
          .append(StringDecryptor.decrypt("")).append(obj.getClass().getCanonicalName())
          .toString());
      throw new RemoteException();
    }
  }

  /**
   * Same two-path structure as requestBannerAd, without an AdSize. The AdapterInterface path
   * reports through LogCallbackHandler instead of ServiceCallbackHandler.
   */
  @Override
  public final void requestInterstitialAd(IObjectWrapper contextWrapper, AdRequestParcel adRequestParcel,
      String paramString1, String paramString2, ServiceCallback3 serviceCallback) throws RemoteException {
    if (!(this.adapterObject instanceof MediationInterstitialAdapter)
        && !(this.adapterObject instanceof AdapterInterface)) {
      AdLogger.warn(UiHelper.newBuilderFrom(MediationInterstitialAdapter.class.getCanonicalName())
          .append(StringDecryptor.decrypt("")).append(
              AdapterInterface.class.getCanonicalName())
          .append(StringDecryptor.decrypt("")).append(
              this.adapterObject.getClass().getCanonicalName())
          .toString());
      throw new RemoteException();
    }
    AdLogger.debug(StringDecryptor.decrypt(""));
    if (this.adapterObject instanceof MediationInterstitialAdapter) {
      try {
        MediationInterstitialAdapter interstitialAdapter =
            (MediationInterstitialAdapter) this.adapterObject;
        AdRequestConfig adRequestConfig =
            new AdRequestConfig(adRequestParcel.timestamp == -1L ? null : new Date(adRequestParcel.timestamp),
                adRequestParcel.deprecatedFlags,
                adRequestParcel.keywords != null ? new HashSet(adRequestParcel.keywords) : null,
                adRequestParcel.location, isRequestAllowed(adRequestParcel), adRequestParcel.priority,
                adRequestParcel.testMode, extractJsonValue(paramString1, adRequestParcel));
        interstitialAdapter.requestInterstitialAd((Context) ObjectWrapper.unwrap(contextWrapper),
            new AdapterListenerBridge(serviceCallback),
            buildAdRequestBundle(paramString1, adRequestParcel, paramString2), adRequestConfig,
            adRequestParcel.networkExtras != null
                ? adRequestParcel.networkExtras.getBundle(interstitialAdapter.getClass().getName())
                : null);
        return;
      } catch (Throwable th) {
        AdLogger.errorWithThrowable("", th);
        Preconditions.reportFailure(
            contextWrapper, th, StringDecryptor.decrypt(""));
        throw new RemoteException();
      }
    } else if (this.adapterObject instanceof AdapterInterface) {
      try {
        ((AdapterInterface) this.adapterObject).loadInterstitialAd(
            new InterstitialAdRequest((Context) ObjectWrapper.unwrap(contextWrapper),
                "",
                buildAdRequestBundle(paramString1, adRequestParcel, paramString2),
                getAdapterBundle(adRequestParcel), isRequestAllowed(adRequestParcel),
                adRequestParcel.location, adRequestParcel.priority, adRequestParcel.gender,
                extractJsonValue(paramString1, adRequestParcel), this.adUnitId),
            new LogCallbackHandler(this, serviceCallback));
        return;
      } catch (Throwable th2) {
        AdLogger.errorWithThrowable("", th2);
        Preconditions.reportFailure(
            contextWrapper, th2, StringDecryptor.decrypt(""));
        throw new RemoteException();
      }
    } else {
      return;
    }
  }

  @Override
  public final void showInterstitialAd(IObjectWrapper contextWrapper) throws RemoteException {
    Object obj = this.adapterObject;
    // Three outcomes. An adapter of neither type is refused with a warning. An
    // AdapterInterface-only adapter is logged and refused without showing anything. A classic
    // interstitial adapter, even one that is also AdapterInterface, is shown through
    // showInterstitial.
    if (!(obj instanceof AdapterInterface) && !(obj instanceof MediationInterstitialAdapter)) {
      AdLogger.warn(UiHelper.newBuilderFrom(MediationInterstitialAdapter.class.getCanonicalName())
          .append(StringDecryptor.decrypt("")).append(
              AdapterInterface.class.getCanonicalName())
          .append(StringDecryptor.decrypt("")).append(
              this.adapterObject.getClass().getCanonicalName())
          .toString());
      throw new RemoteException();
    } else if (!(this.adapterObject instanceof MediationInterstitialAdapter)) {
      AdLogger.debug(StringDecryptor.decrypt(""));
      AdLogger.error(StringDecryptor.decrypt(""));
      throw new RemoteException();
    } else {
      showInterstitial();
    }
  }

  @Override
  public final void requestInterscrollerAd(IObjectWrapper contextWrapper, AdSizeParcel adSizeParcel,
      AdRequestParcel adRequestParcel, String paramString1, String paramString2,
      ServiceCallback3 serviceCallback) throws RemoteException {
    // Only AdapterInterface adapters support this format; others get a warning and
    // RemoteException.
    if (!(this.adapterObject instanceof AdapterInterface)) {
      AdLogger.warn(UiHelper.newBuilderFrom(AdapterInterface.class.getCanonicalName())
          .append(StringDecryptor.decrypt("")).append(
              this.adapterObject.getClass().getCanonicalName())
          .toString());
      throw new RemoteException();
    } else {
      AdLogger.debug(StringDecryptor.decrypt(""));
      try {
        AdapterInterface adapter = (AdapterInterface) this.adapterObject;
        MessageHandler messageHandler = new MessageHandler(this, serviceCallback, adapter);
        Context context = (Context) ObjectWrapper.unwrap(contextWrapper);
        Bundle requestBundle = buildAdRequestBundle(paramString1, adRequestParcel, paramString2);
        Bundle adapterBundle = getAdapterBundle(adRequestParcel);
        boolean requestAllowed = isRequestAllowed(adRequestParcel);
        String jsonValue = extractJsonValue(paramString1, adRequestParcel);
        // The size is flagged portrait with portraitHeight copying the parcel height. For example,
        // 300 by 250 gives portrait true and portraitHeight 250, the mirror of the landscape
        // handling in requestBannerAd.
        AdSize adSize = new AdSize(adSizeParcel.width, adSizeParcel.height);
        adSize.portrait = true;
        adSize.portraitHeight = adSizeParcel.height;
        // Passes an empty string as the last request argument instead of adUnitId, and
        // MessageHandler receives the adapter as well as the callback.
        adapter.loadInterscrollerAd(
            new BannerAdRequest(context,
                "",
                requestBundle,
                adapterBundle, requestAllowed,
                adRequestParcel.location, adRequestParcel.priority, adRequestParcel.gender,
                jsonValue,
                adSize,
                ""),
            messageHandler);
      } catch (Exception e2) {
        // Only Exception is caught here, so an Error raised by the adapter propagates unchanged
        // instead of becoming RemoteException.
        AdLogger.errorWithThrowable("", e2);
        Preconditions.reportFailure(
            contextWrapper, e2, StringDecryptor.decrypt(""));
        throw new RemoteException();
      }
    }
  }

  @Override
  public final boolean isRewardedVideo() {
    // Fixed at false for this wrapper regardless of the adapter.
    return false;
  }

  @Override
  public final void requestNativeAd(IObjectWrapper contextWrapper, AdRequestParcel adRequestParcel,
      String paramString1, String paramString2, ServiceCallback3 serviceCallback,
      ConfigParcelable nativeAdOptionsParcel, List list) throws RemoteException {
    // Accepts classic native adapters and AdapterInterface adapters; anything else is logged and
    // refused.
    if (!(this.adapterObject instanceof MediationNativeAdapter)
        && !(this.adapterObject instanceof AdapterInterface)) {
      AdLogger.warn(UiHelper.newBuilderFrom(MediationNativeAdapter.class.getCanonicalName())
          .append(StringDecryptor.decrypt("")).append(
              AdapterInterface.class.getCanonicalName())
          .append(StringDecryptor.decrypt("")).append(
              this.adapterObject.getClass().getCanonicalName())
          .toString());
      throw new RemoteException();
    }
    AdLogger.debug(StringDecryptor.decrypt(""));
    if (this.adapterObject instanceof MediationNativeAdapter) {
      try {
        MediationNativeAdapter nativeAdapter =
            (MediationNativeAdapter) this.adapterObject;
        // Builds the classic request config like requestBannerAd does, plus the native ad options
        // and the caller's list.
        NativeMediationAdRequest nativeMediationAdRequest =
            new NativeMediationAdRequest(adRequestParcel.timestamp == -1L ? null : new Date(adRequestParcel.timestamp),
                adRequestParcel.deprecatedFlags,
                adRequestParcel.keywords != null ? new HashSet(adRequestParcel.keywords) : null,
                adRequestParcel.location, isRequestAllowed(adRequestParcel), adRequestParcel.priority,
                nativeAdOptionsParcel, list, adRequestParcel.testMode,
                extractJsonValue(paramString1, adRequestParcel));
        Bundle bundle = adRequestParcel.networkExtras != null ? adRequestParcel.networkExtras
            .getBundle(nativeAdapter.getClass().getName()) : null;
        // The bridge is stored in the field before the request starts, so getNativeAdDelegate can
        // find the native data the adapter delivers to it.
        this.listenerBridge = new AdapterListenerBridge(serviceCallback);
        nativeAdapter.requestNativeAd((Context) ObjectWrapper.unwrap(contextWrapper), this.listenerBridge,
            buildAdRequestBundle(paramString1, adRequestParcel, paramString2), nativeMediationAdRequest,
            bundle);
      } catch (Throwable th) {
        AdLogger.errorWithThrowable("", th);
        Preconditions.reportFailure(
            contextWrapper, th, StringDecryptor.decrypt(""));
        throw new RemoteException();
      }
    } else if (this.adapterObject instanceof AdapterInterface) {
      // The AdapterInterface path passes the native options into NativeAdRequest and reports
      // through RemoteCallbackHandler.
      try {
        ((AdapterInterface) this.adapterObject).loadNativeAd(
            new NativeAdRequest((Context) ObjectWrapper.unwrap(contextWrapper),
                "",
                buildAdRequestBundle(paramString1, adRequestParcel, paramString2),
                getAdapterBundle(adRequestParcel), isRequestAllowed(adRequestParcel),
                adRequestParcel.location, adRequestParcel.priority, adRequestParcel.gender,
                extractJsonValue(paramString1, adRequestParcel), this.adUnitId,
                nativeAdOptionsParcel),
            new RemoteCallbackHandler(this, serviceCallback));
      } catch (Throwable th2) {
        AdLogger.errorWithThrowable("", th2);
        Preconditions.reportFailure(
            contextWrapper, th2, StringDecryptor.decrypt(""));
        throw new RemoteException();
      }
    }
  }

  @Override
  public final void requestUnifiedNativeAd(IObjectWrapper contextWrapper, SessionCallback2 callback, List list)
      throws RemoteException {
    // Never supported by this wrapper: every call logs a warning and throws RemoteException.
    AdLogger.warn(StringDecryptor.decrypt(""));
    throw new RemoteException();
  }

  @Override
  public final void setImmersiveMode(boolean z) {
    // Unlike most methods, failures here are only logged and never rethrown, and adapters that are
    // not ImmersiveModeListener just produce a debug line.
    Object obj = this.adapterObject;
    if (obj instanceof ImmersiveModeListener) {
      try {
        ((ImmersiveModeListener) obj).onImmersiveModeUpdated(z);
      } catch (Throwable th) {
        AdLogger.errorWithThrowable("", th);
      }
    } else {
      AdLogger.debug(UiHelper.newBuilderFrom(ImmersiveModeListener.class.getCanonicalName())
          .append(StringDecryptor.decrypt("")).append(obj.getClass().getCanonicalName())
          .toString());
    }
  }

  @Override
  @Nullable
  public final IInterface getAppEventListener() {
    // No app event listener is offered by this wrapper.
    return null;
  }

  @Override
  @Nullable
  public final IInterface getRewardedAdDelegate() {
    // No rewarded ad delegate is offered by this wrapper.
    return null;
  }

  @Override
  @Nullable
  public final PlaybackInterface getVideoController() {
    // Only VideoControllerProvider adapters supply a controller; an exception while fetching it is
    // logged and turned into null rather than RemoteException.
    Object obj = this.adapterObject;
    if (obj instanceof VideoControllerProvider) {
      try {
        return ((VideoControllerProvider) obj).getVideoController();
      } catch (Throwable th) {
        AdLogger.errorWithThrowable("", th);
        return null;
      }
    } else {
      return null;
    }
  }

  /**
   * AdapterInterface only. buildAdRequestBundle gets null as its third argument, so for an
   * AdMobAdapter the string entry it adds is null. The request's last argument is an empty string.
   */
  @Override
  public final void loadRewardedAd(IObjectWrapper contextWrapper, AdRequestParcel adRequestParcel, String paramString1,
      ServiceCallback3 serviceCallback) throws RemoteException {
    Object obj = this.adapterObject;
    if (!(obj instanceof AdapterInterface)) {
      AdLogger.warn(UiHelper.newBuilderFrom(AdapterInterface.class.getCanonicalName())
              .append(StringDecryptor.decrypt("")).append(
                      obj.getClass().getCanonicalName())
              .toString());
      throw new RemoteException();
    }
    AdLogger.debug(StringDecryptor.decrypt(""));
    try {
      ((AdapterInterface) this.adapterObject).loadRewardedAd(
              new RewardedAdRequest((Context) ObjectWrapper.unwrap(contextWrapper),
                      "",
                      buildAdRequestBundle(paramString1, adRequestParcel, null),
                      getAdapterBundle(adRequestParcel), isRequestAllowed(adRequestParcel),
                      adRequestParcel.location, adRequestParcel.priority, adRequestParcel.gender,
                      extractJsonValue(paramString1, adRequestParcel), ""),
              new ServiceCallbackHandler(this, serviceCallback));
    } catch (Exception e2) {
      AdLogger.errorWithThrowable("", e2);
      Preconditions.reportFailure(
              contextWrapper, e2, StringDecryptor.decrypt(""));
      throw new RemoteException();
    }
  }

  @Override
  public final void showRewardedAd(IObjectWrapper contextWrapper) throws RemoteException {
    // Always throws: an AdapterInterface adapter logs an error, since its rewarded ads are shown
    // elsewhere, and any other type logs a warning first.
    Object obj = this.adapterObject;
    if (obj instanceof AdapterInterface) {
      AdLogger.debug(StringDecryptor.decrypt(""));
      AdLogger.error(StringDecryptor.decrypt(""));
      throw new RemoteException();
    }

    AdLogger.warn(UiHelper.newBuilderFrom(AdapterInterface.class.getCanonicalName())
            .append(StringDecryptor.decrypt("")).append(obj.getClass().getCanonicalName())
            .toString());
    throw new RemoteException();
  }

  /**
   * Copies each top-level key of the JSON string into a Bundle with getString. For example,
   * {"k":"v"} yields k=v, and a null string yields an empty Bundle. For an AdMobAdapter,
   * paramString and the request priority are then added under fixed keys, and one fixed key is
   * removed before returning.
   */
  public final Bundle buildAdRequestBundle(String str, AdRequestParcel adRequestParcel, String paramString)
      throws RemoteException {
    AdLogger.debug(StringDecryptor.decrypt("").concat(
        String.valueOf(str)));
    try {
      Bundle bundle = new Bundle();
      if (str != null) {
        JSONObject jsonObject = new JSONObject(str);
        bundle = new Bundle();
        Iterator<String> stringIterator = jsonObject.keys();
        while (stringIterator.hasNext()) {
          String next = stringIterator.next();
          bundle.putString(next, jsonObject.getString(next));
        }
      }
      if (this.adapterObject instanceof AdMobAdapter) {
        bundle.putString(StringDecryptor.decrypt(""), paramString);
        if (adRequestParcel != null) {
          bundle.putInt(StringDecryptor.decrypt(""),
              adRequestParcel.priority);
        }
      }
      bundle.remove(StringDecryptor.decrypt(""));
      return bundle;
    } catch (Throwable th) {
      AdLogger.errorWithThrowable("", th);
      throw new RemoteException();
    }
  }

  @Override
  public final void loadAppOpenAd(IObjectWrapper contextWrapper, AdRequestParcel adRequestParcel, String paramString1,
      ServiceCallback3 serviceCallback) throws RemoteException {
    // Same shape as loadRewardedAd, but builds an AppOpenAdRequest and calls loadAppOpenAd.
    Object obj = this.adapterObject;
    if (!(obj instanceof AdapterInterface)) {
      AdLogger.warn(UiHelper.newBuilderFrom(AdapterInterface.class.getCanonicalName())
              .append(StringDecryptor.decrypt("")).append(
                      obj.getClass().getCanonicalName())
              .toString());
      throw new RemoteException();
    }
    AdLogger.debug(StringDecryptor.decrypt(""));
    try {
      ((AdapterInterface) this.adapterObject).loadAppOpenAd(
              new AppOpenAdRequest((Context) ObjectWrapper.unwrap(contextWrapper),
                      "",
                      buildAdRequestBundle(paramString1, adRequestParcel, null),
                      getAdapterBundle(adRequestParcel), isRequestAllowed(adRequestParcel),
                      adRequestParcel.location, adRequestParcel.priority, adRequestParcel.gender,
                      extractJsonValue(paramString1, adRequestParcel), ""),
              new ServiceCallbackHandler(this, serviceCallback));
    } catch (Exception e2) {
      AdLogger.errorWithThrowable("", e2);
      Preconditions.reportFailure(
              contextWrapper, e2, StringDecryptor.decrypt(""));
      throw new RemoteException();
    }
  }

  @Override
  public final void showAppOpenAd(IObjectWrapper contextWrapper) throws RemoteException {
    // Always throws, like showRewardedAd: an error log for AdapterInterface adapters, a warning
    // naming the class for others.
    Object obj = this.adapterObject;
    if (obj instanceof AdapterInterface) {
      AdLogger.debug(StringDecryptor.decrypt(""));
      AdLogger.error(StringDecryptor.decrypt(""));
      throw new RemoteException();
    }

    AdLogger.warn(UiHelper.newBuilderFrom(AdapterInterface.class.getCanonicalName())
            .append(StringDecryptor.decrypt("")).append(obj.getClass().getCanonicalName())
            .toString());
    throw new RemoteException();
  }

  @Override
  public final void setContext(IObjectWrapper contextWrapper) {
    // The wrapper is unwrapped before the type check; adapters that are not ContextAware ignore
    // the new context silently.
    Context ctx = (Context) ObjectWrapper.unwrap(contextWrapper);
    Object obj = this.adapterObject;
    if (obj instanceof ContextAware) {
      ((ContextAware) obj).onContextChanged(ctx);
    }
  }

  @Override
  public final void requestRewardedAdSimple(AdRequestParcel adRequestParcel, String paramString1)
      throws RemoteException {
    // Delegates with a null third argument, which requestRewardedAd does not use.
    requestRewardedAd(adRequestParcel, paramString1, null);
  }

  @Override
  public final void requestRewardedInterstitialAd(IObjectWrapper contextWrapper, AdRequestParcel adRequestParcel,
      String paramString1, ServiceCallback3 serviceCallback) throws RemoteException {
    // AdapterInterface only. Uses the same RewardedAdRequest type as loadRewardedAd but calls
    // loadRewardedInterstitialAd on the adapter.
    Object obj = this.adapterObject;
    if (!(obj instanceof AdapterInterface)) {
      AdLogger.warn(UiHelper.newBuilderFrom(AdapterInterface.class.getCanonicalName())
              .append(StringDecryptor.decrypt("")).append(
                      this.adapterObject.getClass().getCanonicalName())
              .toString());
      throw new RemoteException();
    } else {
      AdLogger.debug(StringDecryptor.decrypt(""));
      try {
        ((AdapterInterface) this.adapterObject).loadRewardedInterstitialAd(
                new RewardedAdRequest((Context) ObjectWrapper.unwrap(contextWrapper),
                        "",
                        buildAdRequestBundle(paramString1, adRequestParcel, null),
                        getAdapterBundle(adRequestParcel), isRequestAllowed(adRequestParcel),
                        adRequestParcel.location, adRequestParcel.priority, adRequestParcel.gender,
                        extractJsonValue(paramString1, adRequestParcel), ""),
                new ServiceCallbackHandler(this, serviceCallback));
      } catch (Exception e2) {
        // This catch reports the failure but, unlike the sibling loads, does not log it first.
        Preconditions.reportFailure(
                contextWrapper, e2, StringDecryptor.decrypt(""));
        throw new RemoteException();
      }
    }
  }

  /**
   * Looks up the extras sub-bundle under the adapter's runtime class name. For example, a parcel
   * with no networkExtras, or no entry under that name, yields a new empty Bundle, so callers
   * never receive null.
   */
  public final Bundle getAdapterBundle(AdRequestParcel adRequestParcel) {
    Bundle bBundle = null;
    if (adRequestParcel.networkExtras != null) {
      bBundle = adRequestParcel.networkExtras.getBundle(this.adapterObject.getClass().getName());
    }
    return bBundle != null ? bBundle : new Bundle();
  }

  @Override
  public final void showVideo() throws RemoteException {
    // Always throws; only the log level differs between AdapterInterface adapters and other types.
    if (this.adapterObject instanceof AdapterInterface) {
      AdLogger.error(StringDecryptor.decrypt(""));
      throw new RemoteException();
    }

    AdLogger.warn(UiHelper.newBuilderFrom(AdapterInterface.class.getCanonicalName())
            .append(StringDecryptor.decrypt("")).append(
                    this.adapterObject.getClass().getCanonicalName())
            .toString());
    throw new RemoteException();
  }

  public final void requestRewardedAd(AdRequestParcel adRequestParcel, String paramString1, String paramString2)
      throws RemoteException {
    // Rewarded loading without its own context: it reuses adContext and wraps sessionCallback in
    // RewardedAdCallback, so initializeWithCallback must have run or both values are null.
    Object obj = this.adapterObject;
    if (!(obj instanceof AdapterInterface)) {
      AdLogger.warn(UiHelper.newBuilderFrom(AdapterInterface.class.getCanonicalName())
              .append(StringDecryptor.decrypt("")).append(
                      obj.getClass().getCanonicalName())
              .toString());
      throw new RemoteException();
    } else {
      loadRewardedAd(this.adContext, adRequestParcel, paramString1,
          new RewardedAdCallback((AdapterInterface) obj, this.sessionCallback));
    }
  }
}
