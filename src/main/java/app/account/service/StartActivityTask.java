/*
 * Dialog click action that, when performed, starts the stored intent for a result from the given
 * Activity, using the request code fixed at construction.
 */
package app.account.service;

import android.app.Activity;
import android.content.Intent;

public final class StartActivityTask extends DialogClickListener {

        public final Intent intent;

        public final Activity activity;

        public final int requestCode;

        public StartActivityTask(Intent intent, Activity activity, int requestCode) {
            this.intent = intent;
            this.activity = activity;
            this.requestCode = requestCode;
        }

        @Override
        public final void performAction() {
            Intent intent = this.intent;
            // With a null intent nothing is launched, so no result comes back for this request
            // code.
            if (intent != null) {
                this.activity.startActivityForResult(intent, this.requestCode);
            }
        }
    }
