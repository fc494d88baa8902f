/*
 * Turns BrowserUtils.enabled on or off from broadcasts. The intent action is compared with two
 * decrypted action names.
 */
package app.ads.browser.util;

import app.listeners.StringDecryptor;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public final class FlagReceiver extends BroadcastReceiver {
    public final BrowserUtils appState;

    @Override
    public final void onReceive(Context context, Intent intent) {
        // The first matching action sets the flag true and returns, the second sets it false, and
        // any other action, including a null one, changes nothing.
        if (StringDecryptor.decrypt("").equals(intent.getAction())) {
            this.appState.enabled = true;
            return;
        }
        String action = intent.getAction();
        if (StringDecryptor.decrypt("").equals(action)) {
            this.appState.enabled = false;
        }
    }

    /**
     * The receiver writes straight to the BrowserUtils it is given, so that instance owns the
     * flag.
     */
    public FlagReceiver(BrowserUtils browserUtils) {
        super();
        this.appState = browserUtils;
    }
}
