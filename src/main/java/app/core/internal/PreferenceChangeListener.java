/*
 * Refreshes the owner's cached bundle on any shared preference change. It re-reads the preferences
 * for its stored key and ignores which key actually changed.
 */
package app.core.internal;

import android.content.SharedPreferences;

import support.parcel.ParcelUtils;

public final class PreferenceChangeListener implements SharedPreferences.OnSharedPreferenceChangeListener {
    public final AnalyticsLogger owner;
    public final String key;

    public PreferenceChangeListener(final AnalyticsLogger owner, final String key) {
        this.owner = owner;
        this.key = key;
    }

    @Override
    public final void onSharedPreferenceChanged(final SharedPreferences sharedPreferences, final String s) {
        this.owner.cachedBundle.set(ParcelUtils.readPreferences(this.owner.context, this.key));
    }
}
