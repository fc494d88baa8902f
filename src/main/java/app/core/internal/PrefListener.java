/*
 * Reacts to a SharedPreferences change by walking the registry's pending subscriptions while
 * holding the registry's lock. For each subscription whose key map lists the changed preference
 * name under this listener's key, it stamps the owner's notifier with the current wall time.
 */
package app.core.internal;

import android.content.SharedPreferences;

import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public final class PrefListener implements SharedPreferences.OnSharedPreferenceChangeListener {

    public final PreferenceRegistry registry;
    public final String key;

    public PrefListener(PreferenceRegistry registry, String key) {
        this.registry = registry;
        this.key = key;
    }

    @Override
    public final void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String str) {
        synchronized (registry) {
            for (PreferenceSubscription source : (List<PreferenceSubscription>) registry.pending) {
                String source2 = key;
                PreferenceRegistry owner = source.registry;
                Map keys = source.keys;
                Objects.requireNonNull(owner);
                // A subscription is skipped if its map lacks this listener's key, or if the set
                // stored for that key does not contain the changed name.
                if (!keys.containsKey(source2) || !((Set) keys.get(source2)).contains(str)) {
                    continue;
                }
                ConfigPair ell = owner.notifier;
                long currentTimeMillis = ell.first.wallTimeMillis();
                ell.second.update(-1, currentTimeMillis);
            }
        }
    }
}
