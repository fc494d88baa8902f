/*
 * Runs the owner's runInitialization for a saved Context while holding the owner's initLock, so
 * runs made through this task never overlap.
 */
package ads.banner.internal;

import android.content.Context;

public final class ContextInitTask implements Runnable {
    public final SdkInitializer owner;
    public final Context context;

    public ContextInitTask(SdkInitializer sdkInitializer, Context context) {
        this.owner = sdkInitializer;
        this.context = context;
    }

    @Override
    public final void run() {
        SdkInitializer sdkInitializer = this.owner;
        Context context = this.context;
        synchronized (sdkInitializer.initLock) {
            sdkInitializer.runInitialization(context);
        }
    }
}
