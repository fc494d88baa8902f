/*
 * Describes a service to bind to by package name, action and whether to ask a content provider for
 * the Intent, and builds that Intent. equals and hashCode both rest on the same three values, so
 * equal keys always hash alike.
 */
package app.account.service;

import common.util.ParcelUtils;

import app.listeners.StringDecryptor;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;

import androidx.annotation.Nullable;

import java.util.Arrays;

public final class ConnectionKey {
    public static final Uri BASE_URI;
    public final int flags;
    @Nullable
    public final String packageName;
    public final boolean useProvider;
    @Nullable
    public final String action;

    static {
        // Built once for the class; buildIntent sends its provider call to this URI.
        BASE_URI = new Uri.Builder()
            .scheme(StringDecryptor.decrypt("")) 
            .authority(StringDecryptor.decrypt("")) 
            .build();
    }

    public ConnectionKey(String packageName, String action, boolean useProvider) {
        ParcelUtils.checkNotEmpty(packageName);
        this.packageName = packageName;
        ParcelUtils.checkNotEmpty(action);
        this.action = action;
        // Every key gets the same flags value; hashCode uses the same literal.
        flags = 4225;
        this.useProvider = useProvider;
    }

    public final Intent buildIntent(Context context) {
        Bundle result = null;
        Intent intent = null;
        if (packageName != null) {
            // With useProvider set, the package name goes to the provider's call method in a
            // Bundle, and an Intent is read from the returned Bundle.
            if (useProvider) {
                Bundle params = new Bundle();
                params.putString(StringDecryptor.decrypt(""), packageName); 
                try {
                    result = context.getContentResolver().call(BASE_URI, StringDecryptor.decrypt(""), null, params); 
                } catch (IllegalArgumentException error) {
                    String tag = StringDecryptor.decrypt(""); 
                    Log.w(tag, StringDecryptor.decrypt("") + error.toString()); 
                }
                if (result != null) {
                    intent = result.getParcelable(StringDecryptor.decrypt("")); 
                }
                if (intent == null) {
                    String tag = StringDecryptor.decrypt(""); 
                    Log.w(tag, StringDecryptor.decrypt("") + packageName); 
                }
            }
            // Reached when the provider is not used, failed, or returned no Intent; the Intent is
            // then built directly from the two stored strings.
            if (intent == null) {
                return new Intent(packageName).setPackage(action);
            }
            return intent;
        }
        return new Intent().setComponent(null);
    }

    @Override
    public final String toString() {
        if (packageName == null) {
            ParcelUtils.checkNotNull(null);
            throw null;
        }
        return packageName;
    }

    @Override
    public final boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ConnectionKey)) {
            return false;
        }
        ConnectionKey key = (ConnectionKey) obj;
        return ParcelUtils.equal(packageName, key.packageName)
            && ParcelUtils.equal(action, key.action)
            && ParcelUtils.equal(null, null)
            && useProvider == key.useProvider;
    }

    @Override
    public final int hashCode() {
        // The null and 4225 entries are the same for every key, so the hash varies only with
        // packageName, action and useProvider, in line with equals.
        Object[] objArr = {packageName, action, null, 4225, Boolean.valueOf(useProvider)};
        return Arrays.hashCode(objArr);
    }
}
