// Stand-in for the ad SDK's native-ad context helper (ContextProvider's product, one of Decoder's inputs), which the first commit lacks: it keeps the app context and does nothing.
package app.core.internal;

import android.content.Context;

public final class Scheduler {
    public final Context context;

    public Scheduler(Context context) {
        this.context = context;
    }
}
