package app.ads.mediation.config;

import lib.ads.sdk.core.api.LoadOptions;
import lib.ads.sdk.core.api.mediation.AdapterConfig;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;

public class AdLoaderConfig {
    public final List adapters;

    public AdLoaderConfig(@NonNull Context context, @NonNull List<AdapterConfig> list, @NonNull Bundle bundle, @Nullable LoadOptions loadOptions) {
        this.adapters = list;
    }
}
