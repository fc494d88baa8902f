// Stand-in for the ad SDK's app-info builder of the ad inspector (SensorRecorder.store), which the first commit lacks:
// it keeps the context and builds nothing (nothing reads it).
package app.core.internal;

import android.content.Context;

public final class AppInfoBuilder {
    public final Context context;

    public AppInfoBuilder(Context context) {
        this.context = context;
    }
}
