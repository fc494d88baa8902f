/*
 * Builds and inspects URIs that carry a package name. It picks one of two URI layouts depending on
 * the device brand and a global settings option. It checks whether a URI's scheme is in an
 * accepted set, and pulls a target value out of a URI's path or query.
 */
package com.ss.android.download.api.util;

import app.listeners.StringDecryptor;

import android.net.Uri;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.ss.android.downloadlib.addownload.AdDownloadGlobals;
import com.ss.android.socialbase.appdownloader.environment.RomUtils;

import java.util.List;

public class UriHelper {

    public static Uri buildUri(String pkgName) {
        Uri.Builder intentBuilder = new Uri.Builder();
        Uri uri;
        if (!RomUtils.isBrandMatch() || AdDownloadGlobals.getSettings().optInt(StringDecryptor.decrypt(""), 1) != 1) {
            uri = Uri.parse(StringDecryptor.decrypt("") + pkgName);
        } else {
            uri = intentBuilder.scheme(StringDecryptor.decrypt("")).authority(StringDecryptor.decrypt("")).appendQueryParameter(StringDecryptor.decrypt(""), pkgName).build();
        }
        return uri;
    }

    /**
     * A null URI or an empty scheme is rejected first. With the settings option at 0, only one
     * scheme is accepted; otherwise the scheme must be one of two fixed groups of constants, three
     * in the first and nine in the second.
     */
    public static boolean isSupportedScheme(final Uri uri) {
        boolean supported = false;
        if (uri == null) {
            return false;
        }
        final String scheme = uri.getScheme();
        if (TextUtils.isEmpty(scheme)) {
            return false;
        } else if (AdDownloadGlobals.getSettings().optInt(StringDecryptor.decrypt(""), 1) == 0) {
            return StringDecryptor.decrypt("").equals(scheme);
        } else if (StringDecryptor.decrypt("").equals(scheme) || StringDecryptor.decrypt("").equals(scheme) || StringDecryptor.decrypt("").equals(scheme)) {
            return true;
        }
        if (StringDecryptor.decrypt("").equals(scheme) || StringDecryptor.decrypt("").equals(scheme) || StringDecryptor.decrypt("").equals(scheme) || StringDecryptor.decrypt("").equals(scheme) || StringDecryptor.decrypt("").equals(scheme) || StringDecryptor.decrypt("").equals(scheme) || StringDecryptor.decrypt("").equals(scheme) || StringDecryptor.decrypt("").equals(scheme) || StringDecryptor.decrypt("").equals(scheme)) {
            supported = true;
        }
        return supported;
    }

    public static String resolveTarget(@NonNull final Uri uri) {
        String queryParameter;
        final String scheme = uri.getScheme();
        final List<String> pathSegments = uri.getPathSegments();
        // The lone path segment is used only when the option is 1, the ROM is the alternate one,
        // the scheme matches and the path has exactly one segment; otherwise the first non-empty
        // of five query parameters is returned, or "" when none is set.
        if (AdDownloadGlobals.getSettings().optInt(StringDecryptor.decrypt("")) == 1 && RomUtils.isAlternateRom() && StringDecryptor.decrypt("").equals(scheme) && pathSegments != null && pathSegments.size() == 1) {
            queryParameter = pathSegments.get(0);
        } else {
            queryParameter = JsonParamUtils.firstNonEmpty(new String[]{uri.getQueryParameter(StringDecryptor.decrypt("")), uri.getQueryParameter(StringDecryptor.decrypt("")), uri.getQueryParameter(StringDecryptor.decrypt("")), uri.getQueryParameter(StringDecryptor.decrypt("")), uri.getQueryParameter(StringDecryptor.decrypt(""))});
        }
        return queryParameter;
    }
}
