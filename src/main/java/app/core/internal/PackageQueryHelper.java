/*
 * Answers capability questions about the device through a stored context. It reports whether a
 * permission check passes once StorageMountedCheck reports available, whether any activity
 * resolves an intent, and whether an intent built from an action and a MIME type resolves.
 */
package app.core.internal;

import app.listeners.StringDecryptor;

import app.pkg.PackageHelper;
import app.pkg.PackageHelperHolder;
import support.checks.ParcelUtils;

import android.content.Context;
import android.content.Intent;

public final class PackageQueryHelper {
    public final Context context;

    public final boolean hasPermission() {
        if (((Boolean) ParcelUtils.isAvailable(this.context, StorageMountedCheck.INSTANCE)).booleanValue()) {
            PackageHelper helper = PackageHelperHolder.getInstance(this.context);
            String permission = StringDecryptor.decrypt("");
            // A result of 0 is PackageManager.PERMISSION_GRANTED; any other value, or an
            // unavailable check, gives false.
            if (helper.context.checkCallingOrSelfPermission(permission) == 0) {
                return true;
            }
        }
        return false;
    }

    public PackageQueryHelper(Context context) {
        String str = StringDecryptor.decrypt("");
        ParcelUtils.checkNotNull(context, str);
        this.context = context;
    }

    public final boolean canResolveIntent(Intent intent) {
        String str = StringDecryptor.decrypt("");
        
        ParcelUtils.checkNotNull(intent, str);
        // True when at least one activity matches; flags 0 apply no extra match filters.
        return !this.context.getPackageManager().queryIntentActivities(intent, 0).isEmpty();
    }

    public final boolean canShareText() {
        String str = StringDecryptor.decrypt("");
        
        String type = StringDecryptor.decrypt("");
        
        // Delegates to canResolveIntent, so the answer depends only on whether some activity
        // handles that action and type.
        return canResolveIntent(new Intent(str).setType(type));
    }
}
