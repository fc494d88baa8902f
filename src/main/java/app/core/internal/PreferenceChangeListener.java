package app.core.internal;

import android.content.SharedPreferences;

import support.prefs.PrefsReader;

public final class PreferenceChangeListener implements SharedPreferences.OnSharedPreferenceChangeListener {
    public final AnalyticsLogger owner;
    public final String key;

    public PreferenceChangeListener(final AnalyticsLogger owner, final String key) {
        this.owner = owner;
        this.key = key;
    }

    @Override
    public final void onSharedPreferenceChanged(final SharedPreferences sharedPreferences, final String s) {
        this.owner.cachedBundle.set(PrefsReader.read(this.owner.context, this.key));
    }
}
