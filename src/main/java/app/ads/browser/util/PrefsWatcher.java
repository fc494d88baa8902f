/*
 * Subscribes to change events on the SharedPreferences files named by a remote flag, once the
 * feature flag is on. Each file name gets at most one listener, tracked in listeners. Each pass
 * also records the parsed flag map in syncs. Both collections are guarded by this object's lock.
 */
package app.ads.browser.util;

import ads.webview.client.AppContainer;
import ads.banner.internal.ParcelHolder;
import app.core.internal.Flags3;
import app.listeners.StringDecryptor;

import android.content.Context;

import androidx.annotation.GuardedBy;

import java.util.Map;
import java.util.Objects;

public final class PrefsWatcher {

    /**
     * Holds each listener strongly. SharedPreferences keeps listeners only weakly, so without this
     * map they could be collected and stop firing.
     */
    @GuardedBy("this")
    public final Map listeners;
    public final Context appContext;

    @GuardedBy("this")
    public final java.util.List syncs;

    public PrefsWatcher(Context context) {
        this.listeners = new java.util.HashMap();
        this.syncs = new java.util.ArrayList();
        this.appContext = context;
    }

    /**
     * Does nothing while the feature flag is off. parseStringSetMap must return a HashMap, or the
     * cast below throws.
     */
    public final void watchPreferences() {
        if (((Boolean) ParcelHolder.instance.parcelHelpers.get(Flags3.watchPreferencesEnabled)).booleanValue()) {
            BrowserUtils browserUtils = AppContainer.INSTANCE.browserUtils;
            final java.util.Map watched = BrowserUtils.parseStringSetMap((String) ParcelHolder.instance.parcelHelpers.get(Flags3.watchedPreferences));
            java.util.Iterator it = ((java.util.HashMap) watched).keySet().iterator();
            while (it.hasNext()) {
                String str = (String) it.next();
                synchronized (this) {
                    // The check and insert happen under the lock per name, so concurrent or
                    // repeated calls register each file only once.
                    if (!this.listeners.containsKey(str)) {
                        // One name selects the default preferences file; any other name opens that
                        // named file in private mode (0).
                        android.content.SharedPreferences sharedPreferences = Objects.equals(str, StringDecryptor.decrypt(""))
                                ? android.preference.PreferenceManager.getDefaultSharedPreferences(this.appContext)
                                : this.appContext.getSharedPreferences(str, 0);
                        final PreferenceChangeListener listener = new PreferenceChangeListener(this, str);
                        this.listeners.put(str, listener);
                        sharedPreferences.registerOnSharedPreferenceChangeListener(listener);
                    }
                }
            }
            // The whole parsed map is recorded, including names whose listener already existed.
            MapHolder mapHolder = new MapHolder(watched);
            synchronized (this) {
                this.syncs.add(mapHolder);
            }
        }
    }
}
