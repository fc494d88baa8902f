/*
 * Pairs a context with an optional MeasurementManagerFutures, which starts null and may be
 * assigned later.
 */
package app.core.internal;

import android.content.Context;

import androidx.annotation.Nullable;
import androidx.privacysandbox.ads.adservices.java.measurement.MeasurementManagerFutures;

public final class MeasurementHolder {
    public final Context context;

    @Nullable
    public MeasurementManagerFutures measurementManager;

    public MeasurementHolder(Context context) {
        this.context = context;
    }
}
