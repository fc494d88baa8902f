/*
 * Builds the flag results for one load call from the factory's ConfigCache and wraps them in a
 * future. Three booleans from ParcelHolder.instance.parcelHelpers steer the run: whether the title
 * is lowercased, whether telemetry events seed the result bundle, and whether cached rules replace
 * timed remote calls. Both paths end in factory.collectResults and a ResultTransform over the call
 * list.
 */
package app.core.internal;

import ads.banner.internal.ParcelHolder;
import ads.webview.client.AppContainer;
import app.ads.browser.util.SettingsStore;
import com.google.common.util.concurrent.ListenableFuture;
import android.os.Bundle;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public final class FlagLoader implements Loader {
    public final RemoteCallFactory factory;

    public FlagLoader(RemoteCallFactory factory) {
        this.factory = factory;
    }

    @Override
    public final ListenableFuture load() {
        RemoteCallFactory factory = this.factory;
        // Locale.ROOT keeps lowercasing independent of the device locale, so "TITLE" becomes
        // "title" even under a Turkish locale.
        String configTitle = ((Boolean) ParcelHolder.instance.parcelHelpers.get(Flags3.LOWERCASE_NAME)).booleanValue() ? factory.config.title.toLowerCase(Locale.ROOT) : factory.config.title;
        Bundle bundle;
        if (((Boolean) ParcelHolder.instance.parcelHelpers.get(Flags3.COPY_TELEMETRY)).booleanValue()) {
            TelemetryStore telemetry = factory.telemetry;
            // The copy is taken while holding the TelemetryStore monitor, so it cannot overlap
            // other code synchronized on that store.
            synchronized (telemetry) {
                bundle = new Bundle(telemetry.events);
            }
        } else {
            bundle = new Bundle();
        }
        ArrayList list = new ArrayList();
        Map sortedMap;
        if (!((Boolean) ParcelHolder.instance.parcelHelpers.get(Flags3.USE_RULES)).booleanValue()) {
            for (Map.Entry<String, List<Bundle>> entry : factory.source.lookupValues(factory.name, configTitle).entrySet()) {
                String key = entry.getKey();
                Bundle options = factory.config.settings.options;
                // Makes one timed call per looked-up key. The per-key options bundle is null when
                // the settings carry no options.
                list.add(factory.callWithTimeout(key, entry.getValue(), options != null ? options.getBundle(key) : null, true, true));
            }
            ConfigCache configCache = factory.source;
            synchronized (configCache) {
                // Overrides are copied only when the settings store has a non-empty primaryName.
                // The copy is an immutable snapshot taken under the cache lock.
                if (!TextUtils.isEmpty(((SettingsStore) AppContainer.INSTANCE.settingsProvider.getSettingsStore()).getConfig().primaryName)) {
                    sortedMap = ImmutableMap.copyOf(configCache.overrides);
                } else {
                    sortedMap = EmptyMaps.EMPTY;
                }
            }
        } else {
            ConfigCache configCache = factory.source;
            String sourceName = factory.name;
            synchronized (configCache) {
                Map<String, List<Bundle>> lookupValues = configCache.lookupValues(sourceName, configTitle);
                ImmutableMap matchFlags = configCache.matchFlags(configTitle);
                HashMap hashMap = new HashMap();
                for (Map.Entry<String, List<Bundle>> entry : lookupValues.entrySet()) {
                    String key = entry.getKey();
                    if (matchFlags.containsKey(key)) {
                        SessionOptions sessionOptions = (SessionOptions) matchFlags.get(key);
                        List<Bundle> value = entry.getValue();
                        // Keys present in both maps get the rule's flags and the first looked-up
                        // Bundle, or an empty Bundle if the list is null or empty. For example,
                        // lookup a=[b1,b2] with a rule for a gives SessionOptions(a, ..., b1).
                        hashMap.put(key, new SessionOptions(key, sessionOptions.enabled, sessionOptions.verbose, sessionOptions.cached, value != null && !value.isEmpty() ? value.get(0) : new Bundle()));
                    }
                }
                Iterator iterator = matchFlags.entrySet().unmodifiableIterator();
                while (iterator.hasNext()) {
                    Map.Entry flagEntry = (Map.Entry) iterator.next();
                    String key = (String) flagEntry.getKey();
                    // Rules with no looked-up value survive only when marked cached. Rule c with
                    // cached=true is copied as is, and rule d with cached=false is dropped.
                    if (!hashMap.containsKey(key) && ((SessionOptions) flagEntry.getValue()).cached) {
                        hashMap.put(key, (SessionOptions) flagEntry.getValue());
                    }
                }
                sortedMap = hashMap;
            }
        }
        // On the rules path the list is still empty here, because no timed calls were made.
        factory.collectResults(list, sortedMap);
        return Futures.immediateList(list).transform(new ResultTransform(list, bundle), factory.client);
    }
}
