/*
 * Opens a system settings screen for this app's package, trying intents from the most specific to
 * the most generic until one launches, always with request code 1000. Each builder takes a context
 * from resolveContext and returns null when there is none. Any result coming back, whatever its
 * code, hands the pending install item to InstallResultHandler.
 */
package com.ss.android.socialbase.appdownloader.view;

import app.listeners.StringDecryptor;

import android.app.Fragment;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;

import com.ss.android.socialbase.appdownloader.notification.InstallResultHandler;
import com.ss.android.socialbase.downloader.constants.DownloadConstants;
import com.ss.android.socialbase.downloader.downloader.DownloadComponentManager;

public class InstallPermissionFragment extends Fragment {
    /**
     * Last-resort intent made from an action string alone, with no package data.
     */
    public static Intent createBaseIntent() {
        return new Intent(StringDecryptor.decrypt(""));
    }

    /**
     * Prefers the global app context; the host activity's application context is used only when
     * the fragment is attached to an activity that is not finishing. It may return null.
     */
    private Context resolveContext() {
        Context appContext = DownloadComponentManager.getAppContext();
        if (appContext == null && getActivity() != null && !getActivity().isFinishing()) {
            appContext = getActivity().getApplicationContext();
        }
        return appContext;
    }

    private Intent buildAppDetailsIntent() {
        Context context = resolveContext();
        if (context == null) {
            return null;
        }
        // The package name goes into three extras and the uid into two, all taken from the same
        // context.
        Intent detailsIntent = new Intent(StringDecryptor.decrypt(""));
        String packageName = context.getPackageName();
        detailsIntent.putExtra(StringDecryptor.decrypt(""), packageName);
        detailsIntent.putExtra(StringDecryptor.decrypt(""), packageName);
        detailsIntent.putExtra(StringDecryptor.decrypt(""), packageName);
        int uid = context.getApplicationInfo().uid;
        detailsIntent.putExtra(StringDecryptor.decrypt(""), uid);
        detailsIntent.putExtra(StringDecryptor.decrypt(""), uid);
        return detailsIntent;
    }

    // Tries each settings screen in turn, falling back to a more generic one when launching fails
    public void launchSettings() {
        try {
            // A builder that returns null makes startActivityForResult throw, so a missing context
            // also moves on to the next intent; a failure of the final base-intent launch reaches
            // the caller.
            startActivityForResult(buildAppDetailsIntent(), 1000);
        } catch (Throwable throwable) {
            try {
                startActivityForResult(buildManufacturerIntent(), 1000);
            } catch (Throwable e) {
                try {
                    startActivityForResult(buildPackageUriIntent(), 1000);
                } catch (Throwable e2) {
                    startActivityForResult(createBaseIntent(), 1000);
                }
            }
        }
    }

    /**
     * Chooses an explicit settings component by matching substrings of the lowercased manufacturer
     * name; the first test uses a constant from DownloadConstants.
     */
    public Intent buildManufacturerIntent() {
        Context context = resolveContext();
        if (context == null) {
            return null;
        }
        String packageName = context.getPackageName();
        String lowerCase = Build.MANUFACTURER;
        // A null or empty manufacturer skips every branch and uses the generic package URI intent.
        if (!TextUtils.isEmpty(lowerCase)) {
            lowerCase = lowerCase.toLowerCase();
            Intent opo;
            if (lowerCase.contains(DownloadConstants.LOWER_OPPO)) {
                opo = new Intent();
                opo.putExtra(StringDecryptor.decrypt(""), packageName);
                opo.setComponent(new ComponentName(StringDecryptor.decrypt(""), StringDecryptor.decrypt("")));
                return opo;
            } else if (lowerCase.contains(StringDecryptor.decrypt(""))) {
                opo = new Intent();
                opo.putExtra(StringDecryptor.decrypt(""), packageName);
                // For this manufacturer the component differs between SDK 25 and later and older
                // releases.
                if (Build.VERSION.SDK_INT >= 25) {
                    opo.setComponent(new ComponentName(StringDecryptor.decrypt(""), StringDecryptor.decrypt("")));
                } else {
                    opo.setComponent(new ComponentName(StringDecryptor.decrypt(""), StringDecryptor.decrypt("")));
                }
                return opo;
            } else if (lowerCase.contains(StringDecryptor.decrypt("")) && Build.VERSION.SDK_INT < 25) {
                opo = new Intent(StringDecryptor.decrypt(""));
                opo.putExtra(StringDecryptor.decrypt(""), packageName);
                opo.setComponent(new ComponentName(StringDecryptor.decrypt(""), StringDecryptor.decrypt("")));
                return opo;
            }
        }
        // The URI is a fixed prefix followed by the package name, the same intent that
        // buildPackageUriIntent builds.
        return new Intent(StringDecryptor.decrypt("") , Uri.parse(StringDecryptor.decrypt("") + context.getPackageName()));
    }

    public Intent buildPackageUriIntent() {
        Context context = resolveContext();
        if (context == null) {
            return null;
        }
        return new Intent(StringDecryptor.decrypt("") , Uri.parse(StringDecryptor.decrypt("") + context.getPackageName()));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The request and result codes are ignored; returning from any launched screen triggers
        // handling of the pending result.
        InstallResultHandler.handleResult(InstallResultHandler.getPending());
    }
}
