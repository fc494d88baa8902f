/*
 * Wraps a Context's PackageManager for package look-ups and for telling whether the calling
 * process is an instant app. Several methods are thin aliases that forward to another, so both
 * names return identical results and throw NameNotFoundException for unknown packages.
 */
package app.pkg;

import com.google.android.gms.common.util.PlatformVersion;
import com.google.android.gms.common.wrappers.InstantApps;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Binder;
import android.os.Process;

import androidx.annotation.NonNull;

import com.google.errorprone.annotations.ResultIgnorabilityUnspecified;

public class PackageHelper {

    @NonNull public final Context context;

    public PackageHelper(@NonNull Context context) {
        this.context = context;
    }

    @ResultIgnorabilityUnspecified
    @NonNull
    public ApplicationInfo getApplicationInfo2(@NonNull String packageName, int flags)
            throws PackageManager.NameNotFoundException {
        return context.getPackageManager().getApplicationInfo(packageName, flags);
    }

    @NonNull
    public CharSequence getApplicationLabel2(@NonNull String packageName)
            throws PackageManager.NameNotFoundException {
        // The label lookup needs the ApplicationInfo first, so two PackageManager calls are made;
        // flags 0 requests no extra data.
        ApplicationInfo applicationInfo =
                context.getPackageManager().getApplicationInfo(packageName, /* flags= */ 0);
        return context.getPackageManager().getApplicationLabel(applicationInfo);
    }

    /** The application label of a package (the name PackageInfoBundler calls). */
    @NonNull
    public CharSequence queryPackage(@NonNull String packageName)
            throws PackageManager.NameNotFoundException {
        return getApplicationLabel2(packageName);
    }

    @ResultIgnorabilityUnspecified
    @NonNull
    public PackageInfo getPackageInfo2(@NonNull String packageName, int flags)
            throws PackageManager.NameNotFoundException {
        return context.getPackageManager().getPackageInfo(packageName, flags);
    }

    /** The package info of a package (the name ThrottledUploader calls). */
    @NonNull
    public PackageInfo getPackageInfo(@NonNull String packageName, int flags)
            throws PackageManager.NameNotFoundException {
        return getPackageInfo2(packageName, flags);
    }

    public boolean isAvailable() {
        // Returns the instant-app check unchanged; nothing else is tested.
        return isCallerInstantApp();
    }

    public boolean isCallerInstantApp() {
        // Outside an incoming binder call the calling uid equals this process's uid, so this
        // branch also covers local calls and asks whether this app itself is instant.
        if (Binder.getCallingUid() == Process.myUid()) {
            return InstantApps.isInstantApp(context);
        }

        // PackageManager.isInstantApp(String) exists from Android O; older releases fall through
        // to false.
        if (PlatformVersion.isAtLeastO()) {
            String callingPackageName = context.getPackageManager().getNameForUid(Binder.getCallingUid());
            // getNameForUid returns null for an unknown uid; that case also yields false.
            if (callingPackageName != null) {
                return context.getPackageManager().isInstantApp(callingPackageName);
            }
        }

        return false;
    }
}
