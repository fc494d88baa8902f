package app.account.service;

import OooO.OooOO0o.OooO0O0.OooO00o.OooO0Oo.o00000oO.result.ActivityHost;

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
