// Stand-in for the ad SDK's mediation ad configuration base, which the first commit lacks: it only keeps what the
// subclass hands in (nothing reads it).
package app.ads.request;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class BaseLoadConfiguration {
    public final Context context;
    public final String data;
    public final Bundle parameters;
    public final Bundle extras;
    public final boolean flag;
    public final int firstOption;
    public final int secondOption;
    @Nullable
    public final String optionalValue;
    public final String value;

    public BaseLoadConfiguration(@NonNull Context context, @NonNull String data, @NonNull Bundle parameters, @NonNull Bundle extras, boolean flag, int firstOption, int secondOption, @Nullable String optionalValue, @NonNull String value) {
        this.context = context;
        this.data = data;
        this.parameters = parameters;
        this.extras = extras;
        this.flag = flag;
        this.firstOption = firstOption;
        this.secondOption = secondOption;
        this.optionalValue = optionalValue;
        this.value = value;
    }
}
