/*
 * Holds per-app data built from a Context: the application context, a caller-given key, an empty
 * sorted map and an identifier made from the package name and version name.
 */
package ads.webview.client;

import app.core.internal.Logger3;

import app.listeners.StringDecryptor;

import com.google.android.gms.common.wrappers.Wrappers;

import android.content.Context;
import android.content.pm.PackageManager;

import java.util.Map;
import java.util.TreeMap;

public final class AppInfo {

    public final Context appContext;
    public final String key;
    public final String identifier;
    public final Map values;

    /**
     * Neither cached field is set by the constructor, so both start null.
     */
    public String cachedVersion;
    public String cachedPackage;

    public AppInfo(Context context, String key) {
        Context applicationContext = context.getApplicationContext();
        this.appContext = applicationContext;
        this.key = key;
        // TreeMap orders entries by key, so keys put here must be mutually comparable.
        this.values = new TreeMap();
        String packageName = context.getPackageName();
        String id;
        try {
            String versionName = Wrappers.packageManager(context)
                    .getPackageInfo(context.getPackageName(), 0).versionName;
            // The identifier joins package name and version name with a decrypted separator.
            id = packageName + StringDecryptor.decrypt("") + versionName;
        } catch (PackageManager.NameNotFoundException e) {
            Logger3.errorWithThrowable(StringDecryptor.decrypt(""), e);
            // If the package info cannot be found, the error is logged and a decrypted suffix
            // stands in for the version.
            id = String.valueOf(packageName).concat(StringDecryptor.decrypt(""));
        }
        this.identifier = id;
    }
}
