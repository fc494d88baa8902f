/*
 * Looks up the PackageInfo for the package named by the ApplicationInfoProvider through the
 * context's package helper, with flags 0.
 */
package app.core.internal;

import app.pkg.PackageHelperHolder;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import androidx.annotation.Nullable;

public final class PackageInfoProvider implements DependencyProvider {
  public final Provider5 context;
  public final Provider5 applicationInfoProvider;

  public PackageInfoProvider(Provider5 contextProvider, Provider5 appInfoProvider) {
    this.context = contextProvider;
    this.applicationInfoProvider = appInfoProvider;
  }

  @Override
  @Nullable
  public final Object get() {
    Context ctx = (Context) context.get();
    // applicationInfoProvider must be an ApplicationInfoProvider or the cast fails.
    ApplicationInfo appInfo = ((ApplicationInfoProvider) applicationInfoProvider).get();
    // Stays null when the lookup throws NameNotFoundException, so get() returns null and callers
    // must allow for it.
    PackageInfo res = null;
    try {
      res = PackageHelperHolder.getInstance(ctx).getPackageInfo2(appInfo.packageName, 0);
    } catch (PackageManager.NameNotFoundException ignored) {
    }
    return res;
  }
}
