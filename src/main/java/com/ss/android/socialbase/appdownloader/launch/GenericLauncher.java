/*
 * Needs only a context: its intent has a fixed action and no extras, and it never reads the null
 * setting or path.
 */
package com.ss.android.socialbase.appdownloader.launch;

import app.listeners.StringDecoder;

import android.content.Context;
import android.content.Intent;

public class GenericLauncher extends BaseLauncher {

    public GenericLauncher(Context context) {
        super(context, null, null);
    }

    @Override
    public Intent CreateIntent() {
        Intent intent = new Intent(StringDecoder.decrypt(""));
        // NO_HISTORY and EXCLUDE_FROM_RECENTS keep the opened screen out of both the back stack
        // and the recents list.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
        intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
        return intent;
    }
}
