/*
 * Refreshes its owner's cached extras whenever a watched preferences file changes.
 */
package app.ads.browser.util;

import support.parcel.ParcelUtils;

import android.content.Context;

public final class PrefChangeListener implements android.content.SharedPreferences.OnSharedPreferenceChangeListener {
    public final Context context;
    public final String key;
    public final BrowserUtils owner;

    public PrefChangeListener(BrowserUtils browserUtils, Context context, String str) {
        this.owner = browserUtils;
        this.context = context;
        this.key = str;
    }

    @Override
    public final void onSharedPreferenceChanged(android.content.SharedPreferences sharedPreferences, String str) {
        this.owner.extrasRef.set(ParcelUtils.readPreferences(this.context, this.key));
    }
}
