/*
 * Resolves ad adapter objects by class name through a service manager held in the session's
 * reference, and records results in a shared registry. registerAdapterInfo fetches a service and,
 * the first time a name is seen, caches its banner and interstitial info in the registry's entries
 * map under the registry's lock. loadAdapter builds one of two adapters locally for two names,
 * resolves two other names through a name read from server parameters, and asks the service
 * manager for all others; the result is wrapped in a ServiceHolder and registered. Both methods
 * reach the manager through getAdapterService, which fails when the reference is empty.
 */
package app.core.internal;

import ads.banner.internal.ParcelHolder;

import app.listeners.StringDecryptor;

import android.os.RemoteException;

import androidx.annotation.VisibleForTesting;


import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.internal.ads.zzbvk;

import org.json.JSONException;
import org.json.JSONObject;

public final class AdapterManager {
    public final Session2 remote;
    public final ProviderRegistry2 cache;

    public AdapterManager(Session2 remote, ProviderRegistry2 cache) {
        this.remote = remote;
        this.cache = cache;
    }

    @VisibleForTesting
    public final ServiceManager getAdapterService() {
        // The manager is read from the reference on every call, so a cleared reference takes
        // effect at once.
        ServiceManager serviceManager = (ServiceManager) this.remote.adapterCreatorRef.get();
        if (serviceManager != null) {
            return serviceManager;
        } else {
            Logger3.warn(StringDecryptor.decrypt(""));
            // sneakyThrow lets the checked RemoteException escape a method that declares none; in
            // loadAdapter it lands in the Throwable catch and becomes a WrappedException2.
            throw sneakyThrow(new RemoteException());
        }
    }

    public final IAdService registerAdapterInfo(String adapterClassName) {
        IAdService iAdService = this.getAdapterService().findService(adapterClassName);
        ProviderRegistry2 cache = this.cache;
        // Locking the registry makes the containsKey check and the put one step for all callers
        // that lock the same object.
        synchronized (cache) {
            if (!cache.entries.containsKey(adapterClassName)) {
                IntTriple bannerSizeInfo;
                IntTriple interstitialSizeInfo;
                try {
                    bannerSizeInfo = iAdService.getBannerAdInfo();
                    interstitialSizeInfo = iAdService.getInterstitialAdInfo();
                } catch (Throwable unused) {
                    // If either info call fails nothing is cached, so a later call for the same
                    // name tries again; the service itself is still returned.
                    return iAdService;
                }
                EntryMetadata output = new EntryMetadata(adapterClassName, bannerSizeInfo, interstitialSizeInfo, true);
                cache.entries.put(adapterClassName, output);
            }
        }
        return iAdService;
    }

    public final ServiceHolder loadAdapter(String adapterClassName, JSONObject serverParameters) throws WrappedException2 {
        ServiceHolder adapterInfo;
        RemoteCallbackContract adapter;
        try {
            if (StringDecryptor.decrypt("").equals(adapterClassName)) {
                adapter = new MediationAdapterWrapper(new AdMobAdapter());
            } else if (StringDecryptor.decrypt("").equals(adapterClassName)) {
                adapter = new MediationAdapterWrapper(new zzbvk());
            } else {
                ServiceManager serviceManager = this.getAdapterService();
                // For these two names the adapter name comes from server parameters; a name the
                // manager reports as supported, or as not enabled, is swapped for a fixed fallback
                // before lookup.
                if (StringDecryptor.decrypt("").equals(adapterClassName) || StringDecryptor.decrypt("").equals(adapterClassName)) {
                    try {
                        String customName = serverParameters.getString(StringDecryptor.decrypt(""));
                        if (serviceManager.isSupported(customName)) {
                            customName = StringDecryptor.decrypt("");
                        } else if (!serviceManager.isEnabled(customName)) {
                            customName = StringDecryptor.decrypt("");
                        }
                        adapter = serviceManager.getServiceInfo(customName);
                    } catch (JSONException e) {
                        // A missing or non-string parameter falls back to resolving the original
                        // class name.
                        Logger3.errorWithThrowable(StringDecryptor.decrypt(""), e);
                        adapter = serviceManager.getServiceInfo(adapterClassName);
                    }
                } else {
                    adapter = serviceManager.getServiceInfo(adapterClassName);
                }
            }
            adapterInfo = new ServiceHolder(adapter);
        } catch (Throwable e) {
            PrefValue prefValue = Flags3.logOnFailure;
            if ((Boolean) ParcelHolder.instance.parcelHelpers.get(prefValue)) {
                ProviderRegistry2 cache = this.cache;
                String stringId = adapterClassName;
                cache.register(stringId, null);
            }
            throw new WrappedException2(e);
        }
        ProviderRegistry2 cache2 = this.cache;
        String stringId2 = adapterClassName;
        // Only a successful load registers a non-null holder under the class name.
        cache2.register(stringId2, adapterInfo);
        return adapterInfo;
    }

    // Throws a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
