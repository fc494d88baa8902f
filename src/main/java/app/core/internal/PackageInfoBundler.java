/*
 * Writes the app's package details into a Bundle. createKey hands back this object in an already
 * completed future. write then fills the bundle with the package name, the version code and
 * version name when package info has them, and a value queried for the package.
 */
package app.core.internal;

import app.listeners.StringDecryptor;

import com.google.common.util.concurrent.ListenableFuture;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.annotation.Nullable;

import app.pkg.PackageHelperHolder;
import ads.webview.client.AppContainer;

public final class PackageInfoBundler implements KeyTemplateSource, BundleWritable {
    public final ApplicationInfo applicationInfo;
    @Nullable
    public final PackageInfo packageInfo;
    public final Context context;

    public PackageInfoBundler(ApplicationInfo applicationInfo, @Nullable PackageInfo packageInfo, Context context) {
        this.applicationInfo = applicationInfo;
        this.packageInfo = packageInfo;
        this.context = context;
    }

    @Override
    public final ListenableFuture createKey() {
        // The future is complete at once, so no work is deferred.
        return Futures.immediateFuture(this);
    }

    @Override
    public final int getVersion() {
        return 29;
    }

    @Override
    public final void write(Object o) {
        Bundle bundle2 = (Bundle) o;
        String str = this.applicationInfo.packageName;
        PackageInfo packageInfo = this.packageInfo;
        // With no PackageInfo, neither version entry is written, only the package name.
        Integer versionCode = packageInfo == null ? null : Integer.valueOf(packageInfo.versionCode);
        bundle2.putString(StringDecryptor.decrypt("AwY="), str);
        if (versionCode != null) {
            bundle2.putInt(StringDecryptor.decrypt("BQs="), versionCode.intValue());
        }
        PackageInfo packageInfo2 = this.packageInfo;
        String str2 = packageInfo2 == null ? null : packageInfo2.versionName;
        if (str2 != null) {
            bundle2.putString(StringDecryptor.decrypt("BQYE"), str2);
        }
        // If the package lookup throws NameNotFoundException, that entry is skipped, but the
        // entries already put stay in the bundle.
        try {
            app.ads.browser.util.BrowserUtils helper = AppContainer.INSTANCE.browserUtils;
            String packageValue = String.valueOf(PackageHelperHolder.getInstance(this.context).queryPackage(this.applicationInfo.packageName));
            bundle2.putString(StringDecryptor.decrypt("FwQ="), packageValue);
        } catch (PackageManager.NameNotFoundException e) {
        }
    }
}
