/*
 * Callable that lists the app's requested permissions whose flags mark them as granted, reading
 * its own package info through PackageHelperHolder. A failed package lookup, or a missing
 * permission or flag array, yields an empty list rather than an exception.
 */
package app.core.internal;

import app.pkg.PackageHelperHolder;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class PermissionListCallable implements Callable {
    public final SdkInitializer owner;

    public PermissionListCallable(SdkInitializer initializer) {
        this.owner = initializer;
    }

    @Override
    public final Object call() {
        PackageInfo packageInfo;
        Context unwrapContext = platform.util.ParcelUtils.getApplicationContext(this.owner.appContext);
        ArrayList arrayList = new ArrayList();
        try {
            // 4096 is PackageManager.GET_PERMISSIONS, which asks for requestedPermissions and its
            // parallel requestedPermissionsFlags array to be filled in.
            packageInfo = PackageHelperHolder.getInstance(unwrapContext).getPackageInfo2(unwrapContext.getApplicationInfo().packageName, 4096);
        } catch (PackageManager.NameNotFoundException e) {
            return arrayList;
        }
        if (!(packageInfo.requestedPermissions == null || packageInfo.requestedPermissionsFlags == null)) {
            // Both arrays are read with the same index. For permissions [A, B] with flags [2, 0],
            // the result is [A].
            int i = 0;
            while (true) {
                String[] permissions = packageInfo.requestedPermissions;
                if (i >= permissions.length) {
                    break;
                }
                // PrefValue 2 marks a requested permission that has been granted
                if ((packageInfo.requestedPermissionsFlags[i] & 2) != 0) {
                    arrayList.add(permissions[i]);
                }
                i++;
            }
        }
        return arrayList;
    }
}
