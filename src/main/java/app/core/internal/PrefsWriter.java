/*
 * Saves a fetched JSON config into shared preferences. Each registered PrefValue of kind 1 reads
 * its value from the JSON and writes it to a named preferences file, and the raw JSON text is
 * stored alongside. After the commit, the current wall-clock time is recorded in the provider's
 * own preferences.
 */
package app.core.internal;

import app.listeners.StringDecryptor;

import android.content.SharedPreferences;

import java.util.List;
import java.util.Objects;

import org.json.JSONObject;

public final class PrefsWriter implements Transformer {
    public final VersionInfoProvider store;

    public PrefsWriter(VersionInfoProvider versionInfoProvider) {
        this.store = versionInfoProvider;
    }

    @Override
    public final Object apply(Object obj) {
        VersionInfoProvider versionInfoProvider = this.store;
        JSONObject json = (JSONObject) obj;
        Objects.requireNonNull(versionInfoProvider);
        PrefValue storeFlag = Flags3.storeKey;
        ads.banner.internal.ParcelHolder holder = ads.banner.internal.ParcelHolder.instance;
        BundleCodec writers = holder.parcelWriters;
        SharedPreferences.Editor edit = versionInfoProvider.appContext.getSharedPreferences(StringDecryptor.decrypt(""), 0).edit();
        UrlList readers = holder.parcelReaders;
        FlagReader flagSource = holder.parcelHelpers;
        // Only entries of kind 1 are copied; any other entries in the primaryUrls list are left
        // untouched.
        for (PrefValue metric : (List<PrefValue>) readers.primaryUrls) {
            if (metric.kind == 1) {
                metric.writeToPrefs(edit, metric.readFromJson(json));
            }
        }
        // A null input skips the raw-text entry and logs an error; the commit and timestamp steps
        // below still run.
        if (json != null) {
            edit.putString(StringDecryptor.decrypt(""), json.toString());
        } else {
            Logger3.error(StringDecryptor.decrypt(""));
        }
        BundleCodec writers2 = ads.banner.internal.ParcelHolder.instance.parcelWriters;
        // commit writes synchronously, so the config is stored before the timestamp is applied to
        // the separate preferences.
        edit.commit();
        SharedPreferences.Editor edit2 = versionInfoProvider.prefs.edit();
        long now = ads.webview.client.AppContainer.INSTANCE.timeSource.wallTimeMillis();
        edit2.putLong(StringDecryptor.decrypt(""), now).apply();
        return null;
    }
}
