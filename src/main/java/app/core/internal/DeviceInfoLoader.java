/*
 * Runs as a Callable that takes a snapshot of app and process details and packs them, with the
 * factory's tag, into one AppInfoSignal. The details are package helper availability, a class
 * check, the version name, whether the process runs as root or system, the target SDK, and two
 * DynamiteModule versions.
 */
package app.core.internal;

import app.ads.browser.util.BrowserUtils;
import app.pkg.PackageHelperHolder;
import app.listeners.StringDecryptor;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Process;

import com.google.android.gms.dynamite.DynamiteModule;

import java.util.concurrent.Callable;

public final class DeviceInfoLoader implements Callable {
    public final TaskFactory7 taskFactory;

    public DeviceInfoLoader(TaskFactory7 taskFactory) {
        this.taskFactory = taskFactory;
    }


    public final Object call() {
        TaskFactory7 adInfoFactory = taskFactory;
        boolean isAvailable = PackageHelperHolder.getInstance(adInfoFactory.context).isAvailable();
        boolean isClassAbsent = BrowserUtils.isClassAbsent(adInfoFactory.context);
        String appName = adInfoFactory.options.versionName;
        int myUid = Process.myUid();
        // uid 0 is root, uid 1000 is the system user
        boolean isSystemUid = myUid == 0 || myUid == 1000;
        ApplicationInfo applicationInfo = adInfoFactory.context.getApplicationInfo();
        // A missing ApplicationInfo gives a target SDK of 0 instead of failing.
        int targetSdkVersion = applicationInfo == null ? 0 : applicationInfo.targetSdkVersion;
        Context context = adInfoFactory.context;
        String tag = adInfoFactory.tag;
        // The first version is queried remotely and the second from the app's local copy, both
        // through DynamiteModule.
        int firstModuleVersion = DynamiteModule.getRemoteVersion(context, StringDecryptor.decrypt(""));
        int secondModuleVersion = DynamiteModule.getLocalVersion(context, StringDecryptor.decrypt(""));
        // Arguments follow the AppInfoSignal constructor order, with the tag last.
        return new AppInfoSignal(
                isAvailable,
                isClassAbsent,
                appName,
                isSystemUid,
                targetSdkVersion,
                firstModuleVersion,
                secondModuleVersion,
                tag);
    }
}
