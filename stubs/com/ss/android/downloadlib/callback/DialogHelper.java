// Stand-in for the TT ad SDK's download library: dialog helper: its log tag and the handle of a shown dialog.
package com.ss.android.downloadlib.callback;

import android.app.Dialog;

import com.ss.android.socialbase.appdownloader.callback.DialogController;

public class DialogHelper {
    public static String getTag() {
        return DialogHelper.class.getSimpleName();
    }

    public static class DialogWrapper implements DialogController {
        private final Dialog dialog;

        public DialogWrapper(Dialog dialog) {
            this.dialog = dialog;
        }

        @Override
        public boolean isShowing() {
            return dialog != null && dialog.isShowing();
        }

        @Override
        public void show() {
            if (dialog != null) {
                dialog.show();
            }
        }
    }
}
