/*
 * Lazily creates one process-wide PackageHelper under INSTANCE's monitor and returns it on every
 * later call. The first caller's context decides it: its application context is kept when present,
 * so a shorter-lived context such as an Activity is not retained, and contexts passed later are
 * ignored.
 */
package app.pkg;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class PackageHelperHolder {

    public static final PackageHelperHolder INSTANCE = new PackageHelperHolder();

    @Nullable public PackageHelper cachedHelper = null;

    @NonNull
    public static PackageHelper getInstance(@NonNull Context applicationContext) {
        synchronized (INSTANCE) {
            if (INSTANCE.cachedHelper == null) {
                Context appContext = applicationContext.getApplicationContext() != null ?
                        applicationContext.getApplicationContext() : applicationContext;
                INSTANCE.cachedHelper = new PackageHelper(appContext);
            }
            return INSTANCE.cachedHelper;
        }
    }

}
