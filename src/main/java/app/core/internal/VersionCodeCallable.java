/*
 * Callable that looks up this app's own package info and passes the context, the package name and
 * the versionCode as a decimal string to Preconditions.formatVersion, returning its result. If the
 * package is not found, call throws NameNotFoundException.
 */
package app.core.internal;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import java.util.concurrent.Callable;

public final class VersionCodeCallable implements Callable {
    public final TaskFactory4 owner;

    public VersionCodeCallable(TaskFactory4 owner) {
        this.owner = owner;
    }

    @Override
    public final Object call() throws PackageManager.NameNotFoundException {
        Context context = this.owner.appContext;
        PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        return Preconditions.formatVersion(context, context.getPackageName(), Integer.toString(packageInfo.versionCode));
    }
}
