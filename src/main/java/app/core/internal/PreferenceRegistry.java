/*
 * Tracks SharedPreferences files by name and attaches one PrefListener to each. The listener map
 * and pending list are guarded by the instance lock. On the first register for a name, it picks
 * the default preferences for one fixed name, or that name's private file otherwise, then stores
 * the listener and subscribes it to change events.
 */
package app.core.internal;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import androidx.annotation.GuardedBy;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import app.listeners.StringDecryptor;

public final class PreferenceRegistry {
    public final Context context;
    public final ConfigPair notifier;
    @GuardedBy("this")
    public final Map listeners = new HashMap();
    @GuardedBy("this")
    public final List pending = new ArrayList();

    public PreferenceRegistry(Context context, ConfigPair notifier) {
        this.context = context;
        this.notifier = notifier;
    }

    public final synchronized void register(String name) {
        // A repeated name returns early, so this registry subscribes each file at most once.
        if (!this.listeners.containsKey(name)) {
            // Mode 0 is Context.MODE_PRIVATE.
            SharedPreferences defaultSharedPreferences = Objects.equals(name,
                    StringDecryptor.decrypt(""))
                    ? PreferenceManager.getDefaultSharedPreferences(this.context)
                    : this.context.getSharedPreferences(name, 0);
            PrefListener prefListener = new PrefListener(this, name);
            // SharedPreferences holds change listeners only weakly, so this map entry keeps the
            // listener reachable; without it the listener could be collected and stop receiving
            // changes.
            this.listeners.put(name, prefListener);
            defaultSharedPreferences.registerOnSharedPreferenceChangeListener(prefListener);
        }
    }
}
