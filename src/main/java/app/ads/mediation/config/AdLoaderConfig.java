/*
 * Keeps the list of ad format requests given to its constructor, exposed by reference as the
 * public adapters field.
 */
package app.ads.mediation.config;

import app.ads.core.AdSize;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;

public class AdLoaderConfig {
    public final List adapters;

    public AdLoaderConfig(@NonNull Context context, @NonNull List<AdFormatRequest> list, @NonNull Bundle bundle, @Nullable AdSize loadOptions) {
        this.adapters = list;
    }
}
