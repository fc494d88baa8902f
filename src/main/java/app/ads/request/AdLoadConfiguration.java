/*
 * Builds an ad load configuration by handing the context, data, both bundles, the flag, both
 * options and both strings straight to BaseLoadConfiguration, adding no state or behavior of its
 * own.
 */
package app.ads.request;

import android.content.Context;
import android.location.Location;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class AdLoadConfiguration extends BaseLoadConfiguration {
    public AdLoadConfiguration(@NonNull Context context, @NonNull String data, @NonNull Bundle parameters, @NonNull Bundle extras, boolean flag, @Nullable Location location, int firstOption, int secondOption, @Nullable String optionalValue, @NonNull String value) {
        super(context, data, parameters, extras, flag, firstOption, secondOption, optionalValue, value);
    }
}
