package app.core.internal;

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
        Flag storeFlag = Flags3.storeKey;
        ads.banner.internal.ParcelHolder holder = ads.banner.internal.ParcelHolder.instance;
        FlagWriters writers = holder.parcelWriters;
        SharedPreferences.Editor edit = versionInfoProvider.appContext.getSharedPreferences(StringTables.Lookup.StringDecryptor.decrypt(""), 0).edit();
        FlagList readers = holder.parcelReaders;
        FlagSource flagSource = FlagSources.current;
        for (Flag metric : (List<Flag>) readers.flags) {
            if (metric.kind == 1) {
                metric.writeToPrefs(edit, metric.readFromJson(json));
            }
        }
        if (json != null) {
            edit.putString(StringTables.Lookup.StringDecryptor.decrypt(""), json.toString());
        } else {
            Logger3.error(StringTables.Lookup.StringDecryptor.decrypt(""));
        }
        FlagWriters writers2 = ads.banner.internal.ParcelHolder.instance.parcelWriters;
        edit.commit();
        SharedPreferences.Editor edit2 = versionInfoProvider.prefs.edit();
        long now = ads.webview.client.AppContainer.clock.now();
        edit2.putLong(StringTables.Lookup.StringDecryptor.decrypt(""), now).apply();
        return null;
    }
}
