/*
 * Runs as a Callable that collects identity and feature data into a BundleWriter9, steered by
 * values in the shared ParcelHolder flag map. The factory config's check mode decides which flags
 * apply. The steps run in order: an early exit, optional id resolution, an optional feature-store
 * refresh or fetch, and two stored preference flags. An IOException from any step is logged and
 * replaced by a minimal result built from the check mode alone.
 */
package app.core.internal;

import ads.banner.internal.ParcelHolder;
import ads.webview.client.AppContainer;
import app.ads.browser.util.AdSettingsStore;
import app.listeners.StringDecryptor;

import android.content.Context;

import java.io.IOException;
import java.util.concurrent.Callable;

public final class ConsentLoader implements Callable {
    /**
     * Supplies the context, the config that sets check mode, and the clock whose session count
     * gates the refresh and fetch steps.
     */
    public final ServiceFactory19 factory;
    public ConsentLoader(ServiceFactory19 factory) {
        this.factory = factory;
    }


    public final Object call() {
        ServiceFactory19 serviceFactory = this.factory;
        BundleWriter9 result;
        try {
            String str = "";
            Context context = serviceFactory.context;
            boolean isCheckNeeded = serviceFactory.config.isCheckNeeded();
            boolean adConsent = false;
            // Both tokens start as fresh empty instances, so the result still holds them when
            // resolving or fetching is skipped.
            Token resolvedToken = new Token();
            Token fetchedToken = new Token();
            // In check mode with the gdpr flag off, nothing is loaded and a bare
            // BundleWriter9(true) is returned.
            if (isCheckNeeded && !((Boolean) ParcelHolder.instance.parcelHelpers.get(
                    Flags3.gdprKey)).booleanValue()) {
                return new BundleWriter9(true);
            }
            boolean shouldReadFeatures = true;
            // True for force outside check mode, or for required inside it; for example, check
            // mode on with required on gives true whatever force holds.
            boolean shouldResolveId;
            if (!isCheckNeeded && ((Boolean) ParcelHolder.instance.parcelHelpers.get(
                    Flags3.forceKey)).booleanValue()) {
                shouldResolveId = true;
            } else if (isCheckNeeded && ((Boolean) ParcelHolder.instance.parcelHelpers.get(
                    Flags3.requiredKey)).booleanValue()) {
                shouldResolveId = true;
            } else {
                shouldResolveId = false;
            }
            if (shouldResolveId) {
                IdResolver resolver = SettingsStore.getInstance(context);
                long longValue = ((Long) ParcelHolder.instance.parcelHelpers.get(
                        Flags3.timeoutKey)).longValue();
                if (((AdSettingsStore) AppContainer.INSTANCE.sdk.getStore()).isAdConsent()) {
                    adConsent = true;
                }
                // Resolution runs under the SettingsStore class lock, so two loaders never resolve
                // at the same time.
                synchronized (SettingsStore.class) {
                    resolvedToken = resolver.resolveId(null, null, longValue, adConsent);
                }
            }
            // Refresh and fetch split on the same limit: with a limit of 3, a session count of 2
            // refreshes (if loading is enabled), while 3 or more fetches instead.
            if (((Boolean) ParcelHolder.instance.parcelHelpers.get(
                    Flags3.loadEnabledKey)).booleanValue() && serviceFactory.clock.sessionCount < ((Integer) ParcelHolder.instance.parcelHelpers.get(
                    Flags3.countLimitKey)).intValue()) {
                FeatureStore.getInstance(context).refresh();
            }
            boolean fetchedFlag;
            boolean storedFlag;
            // Feature reading stays on only for reward outside check mode, or for the check flag
            // inside it.
            if (isCheckNeeded || !((Boolean) ParcelHolder.instance.parcelHelpers.get(
                    Flags3.rewardKey)).booleanValue()) {
                if (!isCheckNeeded || !((Boolean) ParcelHolder.instance.parcelHelpers.get(
                        Flags3.checkKey)).booleanValue()) {
                    shouldReadFeatures = false;
                }
            }

            if (shouldReadFeatures) {
                FeatureStore featureStore = FeatureStore.getInstance(context);
                if (serviceFactory.clock.sessionCount >= ((Integer) ParcelHolder.instance.parcelHelpers.get(
                        Flags3.countLimitKey)).intValue()) {
                    fetchedToken = featureStore.fetch(
                            ((Long) ParcelHolder.instance.parcelHelpers.get(
                                    Flags3.dateKey)).longValue(),
                            ((AdSettingsStore) AppContainer.INSTANCE.sdk.getStore()).isAdConsent());
                    // Both flags fall back to true when the preference is absent, matching the
                    // values used when features are not read.
                    fetchedFlag = featureStore.preferences.prefs.getBoolean(StringDecryptor.decrypt(str), true);
                } else {
                    fetchedFlag = true;
                }
                storedFlag = featureStore.preferences.prefs.getBoolean(StringDecryptor.decrypt(str), true);
            } else {
                fetchedFlag = true;
                storedFlag = true;
            }

            result = new BundleWriter9(resolvedToken, fetchedToken, fetchedFlag, storedFlag, isCheckNeeded);

        } catch (IOException e) {
            String decrypt = StringDecryptor.decrypt("");
            SdkInitializer sdk = AppContainer.INSTANCE.sdk;
            ErrorReporter2.forContext(
                    sdk.appContext,
                    sdk.config)
                    .logError(e, decrypt);
            // The fallback carries only the check mode, while the early return always passes true.
            result = new BundleWriter9(serviceFactory.config.isCheckNeeded());
        }

        return result;
    }
}
