/*
 * Wraps one call to runInitialization for a given context so it can run as a Runnable.
 */
package ads.banner.internal;

import android.content.Context;

public final class InitRunnable implements Runnable
{
    public final Context context;
    public final SdkInitializer owner;
    
    @Override
    public final void run() {
        final SdkInitializer owner = this.owner;
        final Context context = this.context;
        // Holding the owner's initLock serializes this run with any other code that locks the same
        // object.
        synchronized (owner.initLock) {
            owner.runInitialization(context);
        }
    }
    
    public InitRunnable(final SdkInitializer owner, final Context context) {
        this.owner = owner;
        this.context = context;
    }
}
