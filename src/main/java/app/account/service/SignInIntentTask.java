/*
 * Dialog click action that, when performed, starts the stored intent for a result with the fixed
 * request code 2 through the ActivityHost; a null intent makes it do nothing.
 */
package app.account.service;

import api.client.result.ActivityHost;

import android.content.Intent;

public final class SignInIntentTask extends DialogClickListener {

        public final Intent intent;

        public final ActivityHost callback;

        public SignInIntentTask(Intent intent, ActivityHost callback) {
            this.intent = intent;
            this.callback = callback;
        }

        @Override
        public final void performAction() {
            Intent intent = this.intent;
            if (intent != null) {
                this.callback.startActivityForResult(intent, 2);
            }
        }
    }
