/*
 * Refreshes the app overlay when a watched SharedPreferences key changes. Each listener is bound
 * to one preferences file name. On a change it walks the watcher's syncs list, and for each
 * MapHolder that lists the changed key under this file name it calls refresh(false). Several
 * matching holders give several refreshes.
 */
package app.ads.browser.util;

import ads.webview.client.AppContainer;

import android.content.SharedPreferences;

import java.util.List;
import java.util.Set;

public final class PreferenceChangeListener implements SharedPreferences.OnSharedPreferenceChangeListener {
    public final String prefsFileName;
    public final PrefsWatcher prefsRegistry;

    public PreferenceChangeListener(PrefsWatcher registry, String prefsName) {
        prefsRegistry = registry;
        prefsFileName = prefsName;
    }

    @Override
    public final void onSharedPreferenceChanged(SharedPreferences prefs, String key) {
        // Locks the PrefsWatcher that owns syncs, so this walk is serialized with other code that
        // locks the same object.
        synchronized (prefsRegistry) {
            for (MapHolder mapHolder : (List<MapHolder>) prefsRegistry.syncs) {
                if (mapHolder.map.containsKey(prefsFileName) && ((Set) mapHolder.map.get(prefsFileName)).contains(key)) {
                    AppContainer.INSTANCE.overlays.getOverlay().refresh(false);
                }
            }
        }
    }
}
