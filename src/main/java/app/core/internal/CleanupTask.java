/*
 * Completion callback that writes a verbose debug log entry and then asks the owning
 * ServiceStarter to clean up.
 */
package app.core.internal;

import app.ads.browser.util.DebugLog;
import app.listeners.StringDecryptor;

public final class CleanupTask implements Callback3 {

    public final ServiceStarter owner;

    public CleanupTask(final ServiceStarter owner) {
        super();
        this.owner = owner;
    }

    @Override
    public void onComplete() {
        DebugLog.logVerbose(StringDecryptor.decrypt(""));
        this.owner.cleanUp();
    }
}
