/*
 * Resets the shared BuildChecks result whenever it gets a broadcast, whatever the intent says,
 * then clears stored state through StateUtils.
 */
package app.ads.browser.util;

import app.core.internal.BuildChecks;
import app.core.internal.Logger3;

import app.listeners.StringDecryptor;

import support.state.StateUtils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public final class ClearStateReceiver extends BroadcastReceiver {
    public ClearStateReceiver() {
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        // Both flags are reset under BuildChecks.LOCK, so code that reads them under the same lock
        // sees both reset together; clearState runs only after the lock is released.
        synchronized (BuildChecks.LOCK) {
            BuildChecks.checkCompleted = false;
            BuildChecks.checkResult = false;
            Logger3.warn(StringDecryptor.decrypt(""));
        }
        StateUtils.clearState(context);
    }
}
