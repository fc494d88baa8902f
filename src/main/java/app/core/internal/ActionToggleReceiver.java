/*
 * Keeps a public on/off flag that two broadcast actions switch. The constructor registers the
 * receiver with the given context for both actions, so it listens as soon as it is built. The
 * first action sets the flag, the second clears it, and any other action leaves it unchanged.
 */
package app.core.internal;

import app.listeners.StringDecryptor;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.annotation.NonNull;


/**
 * BroadcastReceiver that keeps a flag switched on and off by two broadcast actions.
 */
public final class ActionToggleReceiver extends BroadcastReceiver {
    /**
     * Starts true, so the flag reads as on until the clearing action arrives.
     */
    public boolean active = true;

    public ActionToggleReceiver(@NonNull Context context) {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(StringDecryptor.decrypt(""));
        intentFilter.addAction(StringDecryptor.decrypt(""));
        context.registerReceiver(this, intentFilter);
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        if (StringDecryptor.decrypt("").equals(intent.getAction())) {
            active = true;
        } else {
            String action = intent.getAction();
            if (!StringDecryptor.decrypt("").equals(action)) {
                // Unspecified action is not handled.
                return;
            }
            active = false;
        }
    }
}
