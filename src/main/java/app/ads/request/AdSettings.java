/*
 * Settings type whose static initializer runs a string decode once, when the class loads;
 * instances are built from request options and a bundle.
 */
package app.ads.request;

import app.ads.internal.nativead.RequestOptions;

import strings.StringResources;

import android.os.Bundle;

import androidx.annotation.NonNull;

public class AdSettings {
    static {
        StringResources.decode("");
    }

    public AdSettings(@NonNull RequestOptions options, @NonNull Bundle bundle) {
    }
}
