// Stand-in for the ad SDK's diagnostics-logger start-up task, which the first commit lacks: it binds no remote
// logger, so the AdsInitializer it is handed stays uninitialized and its records are not uploaded.
package app.core.internal;

import android.content.Context;

public final class AdsInitTask implements Runnable {
    public final AdsInitializer initializer;
    public final Context context;

    public AdsInitTask(AdsInitializer initializer, Context context) {
        this.initializer = initializer;
        this.context = context;
    }

    @Override
    public final void run() {
    }
}
