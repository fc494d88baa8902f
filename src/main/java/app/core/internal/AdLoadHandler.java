/*
 * Handles a message carried in a string map. When FLAG_ENABLED is on, it reads an action, an ad
 * unit id and a third value, then does one of two things: it starts loading an ad whose format is
 * chosen by a fourth value, or it shows an ad already stored for that unit. Each load goes through
 * a format-specific loader. Its callback is built from the shared EventSink, the unit id and the
 * third value. The show path looks the ad up in the sink's pendingAds map, keyed by unit id, and
 * presents it in the current Activity. Both paths run while holding the EventSink's monitor.
 */
package app.core.internal;

import app.ads.core.AdLoader;
import app.ads.core.AdSize;
import ads.appopen.AppOpenAdLoader;
import ads.interstitial.InterstitialAdLoader;
import ads.webview.client.AppContainer;
import ads.banner.internal.AdRequestBuilder;
import ads.banner.internal.AnalyticsSession;
import ads.banner.internal.CallbackBridge;
import ads.banner.internal.EmptyCallbackStub;
import ads.banner.internal.Manager;
import ads.banner.internal.ModuleLoadTask;
import ads.banner.internal.ParcelHolder;
import ads.banner.internal.ResultReceiverStub;
import ads.banner.internal.ServiceFactory;
import app.ads.browser.util.BrowserUtils;
import app.ads.internal.nativead.NativeAd;
import app.listeners.StringDecryptor;
import app.parcel.ParcelUtils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.RemoteException;
import android.text.TextUtils;

import com.google.android.gms.ads.AdView;

import java.util.Map;
import java.util.Objects;

/**
 * Only the map argument drives handle; obj is never read.
 */
public final class AdLoadHandler implements Handler2 {

    /**
     * This EventSink supplies the Context, the pendingAds map and the overlay controller. It is
     * also handed to every load callback and serves as the lock for both paths.
     */
    public final EventSink adManager;

    public AdLoadHandler(EventSink nativeAdLoader) {
        this.adManager = nativeAdLoader;
    }

    @Override
    public final void handle(Object obj, Map map) {
        // The whole message is dropped unless FLAG_ENABLED, read from the ParcelHolder singleton's
        // helpers, is true. A null stored value throws NullPointerException when it is unboxed.
        PrefValue key = Flags3.FLAG_ENABLED;
        ParcelHolder parcelHolder = ParcelHolder.instance;
        if (!((Boolean) parcelHolder.parcelHelpers.get(key))) {
            return;
        }
        // str selects the action and str2 is the ad unit id, used both for loading and as the
        // pendingAds key. str3 is passed on to each callback. If any of the three is null or
        // empty, nothing happens.
        String str = (String) map.get(StringDecryptor.decrypt(""));
        String str2 = (String) map.get(StringDecryptor.decrypt(""));
        String str3 = (String) map.get(StringDecryptor.decrypt(""));
        if (TextUtils.isEmpty(str) || TextUtils.isEmpty(str2) || TextUtils.isEmpty(str3)) {
            return;
        }
        // str4 picks the ad format and is needed only by the load action. If str4 is empty, the
        // load branch is skipped and the show check below runs instead.
        String str4 = (String) map.get(StringDecryptor.decrypt(""));
        if (str.equals(StringDecryptor.decrypt("")) && !TextUtils.isEmpty(str4)) {
            EventSink nativeAdLoader2 = this.adManager;
            // Holding the sink's monitor here and in the show path means starting a load and
            // showing an ad never run at the same time for one sink.
            synchronized (nativeAdLoader2) {
                // The hashCode switch, confirmed by equals, maps str4 to an index from 0 to 5. No
                // hash hit, or a hit with a different string, leaves 65535. That value matches no
                // case below, so nothing is loaded.
                char c = 65535;
                switch (str4.hashCode()) {
                    case -1999289321:
                        if (str4.equals(StringDecryptor.decrypt(""))) {
                            c = 3;
                            break;
                        }
                        break;
                    case -1372958932:
                        if (str4.equals(StringDecryptor.decrypt(""))) {
                            c = 2;
                            break;
                        }
                        break;
                    case -428325382:
                        if (str4.equals(StringDecryptor.decrypt(""))) {
                            c = 0;
                            break;
                        }
                        break;
                    case 543046670:
                        if (str4.equals(StringDecryptor.decrypt(""))) {
                            c = 4;
                            break;
                        }
                        break;
                    case 1854800829:
                        if (str4.equals(StringDecryptor.decrypt(""))) {
                            c = 5;
                            break;
                        }
                        break;
                    case 1951953708:
                        if (str4.equals(StringDecryptor.decrypt(""))) {
                            c = 1;
                            break;
                        }
                        break;
                }
                switch (c) {
                    case 0:
                        // Each loader gets the Context from buildAdRequest(), str2, a fresh
                        // request from EventSink.createAdRequest() and a callback. This loader
                        // also takes the constant 1.
                        ads.loader.AdLoader.load(nativeAdLoader2.buildAdRequest(), str2, EventSink.createAdRequest(), 1, new KeyedResultCallback(nativeAdLoader2, str2, str3));
                        break;
                    case 1:
                        // For a banner, the AdView is created here at BANNER size, and the view
                        // itself is handed to its listener along with str2 and str3.
                        AdView adView = new AdView(nativeAdLoader2.buildAdRequest());
                        adView.setAdSize(AdSize.BANNER);
                        adView.setAdUnitId(str2);
                        adView.setAdListener(new AdViewCallback(nativeAdLoader2, str2, adView, str3));
                        adView.loadAd(EventSink.createAdRequest());
                        break;
                    case 2:
                        app.ads.loader.AdLoader.load(nativeAdLoader2.buildAdRequest(), str2, EventSink.createAdRequest(), new ResultCallback7(nativeAdLoader2, str2, str3));
                        break;
                    case 3:
                        // The native path builds a Manager through ModuleLoadTask.loadWithFallback
                        // and passes two wrapped callbacks to it. It then loads through an
                        // AdLoader bound to the manager's service. A RemoteException from either
                        // callback call is only logged, so the load still proceeds.
                        Context context = nativeAdLoader2.buildAdRequest();
                        ParcelUtils.checkNotNull(context, StringDecryptor.decrypt(""));
                        ServiceFactory sessionManager = AnalyticsSession.INSTANCE.sessionManager;
                        AdapterLoader adapterLoader = new AdapterLoader();
                        Objects.requireNonNull(sessionManager);
                        Manager manager = (Manager) new ModuleLoadTask(sessionManager, context, str2, adapterLoader).loadWithFallback(context, false);
                        ConfigCallback configCallback = new ConfigCallback(nativeAdLoader2, str2, str3);
                        try {
                            manager.removeObserver(new ObserverCallback(configCallback));
                        } catch (RemoteException e) {
                            Logger3.warnWithThrowable(StringDecryptor.decrypt(""), e);
                        }
                        // The failure callback receives only the sink and str3, not the unit id.
                        NativeLoadFailureCallback requestCallback = new NativeLoadFailureCallback(nativeAdLoader2, str3);
                        try {
                            manager.attachCallback(new CallbackBridge(requestCallback));
                        } catch (RemoteException e2) {
                            Logger3.warnWithThrowable(StringDecryptor.decrypt(""), e2);
                        }
                        try {
                            // A RemoteException raised anywhere in this statement sends control to
                            // the stub-based load below.
                            new AdLoader(context, manager.getService(), AdRequestBuilder.INSTANCE).loadAd(EventSink.createAdRequest());
                            break;
                        } catch (RemoteException e3) {
                            // Without the service, load through an empty stub instead
                            Logger3.errorWithThrowable(StringDecryptor.decrypt(""), e3);
                            new AdLoader(context, new ResultReceiverStub(new EmptyCallbackStub()), AdRequestBuilder.INSTANCE).loadAd(EventSink.createAdRequest());
                            break;
                        }
                    case 4:
                        AppOpenAdLoader.load(nativeAdLoader2.buildAdRequest(), str2, EventSink.createAdRequest(), new ListenerAdapter(nativeAdLoader2, str2, str3));
                        break;
                    case 5:
                        InterstitialAdLoader.load(nativeAdLoader2.buildAdRequest(), str2, EventSink.createAdRequest(), new CallbackAdapter(nativeAdLoader2, str2, str3));
                        break;
                }
            }
            // The load action returns here, so a single message never both loads and shows.
            return;
        }
        // Control reaches this check when str is not the load action or when str4 was empty. The
        // show runs only if str matches the show action.
        if (str.equals(StringDecryptor.decrypt(""))) {
            EventSink nativeAdLoader3 = this.adManager;
            synchronized (nativeAdLoader3) {
                // A missing or cleared ActivityReference leaves activity null, and then nothing is
                // shown.
                AdOverlayController controller = nativeAdLoader3.callbacks;
                ActivityReference activityReference = controller.activityReference;
                Activity activity;
                if (activityReference != null && !activityReference.isCleared()) {
                    activity = controller.activityReference.getActivity();
                } else {
                    activity = null;
                }
                if (activity != null) {
                    // Only an ad already stored in pendingAds under str2 can be shown. With no
                    // entry, the call does nothing.
                    Object obj2 = nativeAdLoader3.pendingAds.get(str2);
                    if (obj2 != null) {
                        PrefValue key2 = Flags3.FLAG_LEGACY_CLOSE;
                        // With FLAG_LEGACY_CLOSE off, the entry is always removed. With the flag
                        // on, only the four full-screen loader types are removed, and AdView,
                        // NativeAd or any other stored object stays for a later show. For example,
                        // with the flag on and an AdView stored, the entry is kept and is launched
                        // below.
                        if (!((Boolean) parcelHolder.parcelHelpers.get(key2)) || (obj2 instanceof ads.loader.AdLoader) || (obj2 instanceof app.ads.loader.AdLoader) || (obj2 instanceof AppOpenAdLoader) || (obj2 instanceof InterstitialAdLoader)) {
                            nativeAdLoader3.pendingAds.remove(str2);
                        }
                        // loadNativeAd receives the stored ad's response id and str3 for every
                        // entry found, even one that the chain below ends up not showing.
                        nativeAdLoader3.loadNativeAd(EventSink.extractResponseId(obj2), str3);
                        // Full-screen types are shown directly on the Activity. The app-open and
                        // interstitial types also take NoopCallback2.onEvent.
                        if (obj2 instanceof ads.loader.AdLoader) {
                            ((ads.loader.AdLoader) obj2).show(activity);
                        } else if (obj2 instanceof app.ads.loader.AdLoader) {
                            ((app.ads.loader.AdLoader) obj2).show(activity);
                        } else if (obj2 instanceof AppOpenAdLoader) {
                            ((AppOpenAdLoader) obj2).show(activity, NoopCallback2.onEvent);
                        } else if (obj2 instanceof InterstitialAdLoader) {
                            ((InterstitialAdLoader) obj2).show(activity, NoopCallback2.onEvent);
                        } else if (((Boolean) parcelHolder.parcelHelpers.get(key2)) && ((obj2 instanceof AdView) || (obj2 instanceof NativeAd))) {
                            // With the flag on, AdView and NativeAd entries are opened by starting
                            // the named class in the Context's own package, with str2 as an extra.
                            // With the flag off, those entries were already removed above and
                            // nothing is shown.
                            Intent intent = new Intent();
                            Context context2 = nativeAdLoader3.buildAdRequest();
                            intent.setClassName(context2, StringDecryptor.decrypt(""));
                            intent.putExtra(StringDecryptor.decrypt(""), str2);
                            BrowserUtils browserUtils = AppContainer.INSTANCE.browserUtils;
                            BrowserUtils.startActivitySafely(context2, intent);
                        }
                    }
                }
            }
        }
    }
}
