// Stand-in for the TT ad SDK's download library: the prompt dialog of a download (title, message, one button, an optional extra line).
package com.ss.android.downloadlib.addownload.resume;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.text.TextUtils;

public class DownloadDialog {

    public static class DownloadDialogBuilder {
        private final Activity activity;
        private boolean cancelable = true;
        private String title;
        private String message;
        private String buttonText;
        private String extraText;
        private PromptDialogCallback callback;
        private DownloadCallback wifiCallback;
        private DownloadAction extraListener;

        public DownloadDialogBuilder(Activity activity) {
            this.activity = activity;
        }

        public DownloadDialogBuilder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public DownloadDialogBuilder setTitle(String title) {
            this.title = title;
            return this;
        }

        public DownloadDialogBuilder setMessage(String message) {
            this.message = message;
            return this;
        }

        public DownloadDialogBuilder setButtonText(String buttonText) {
            this.buttonText = buttonText;
            return this;
        }

        public DownloadDialogBuilder setExtraText(String extraText) {
            this.extraText = extraText;
            return this;
        }

        public DownloadDialogBuilder setCallback(PromptDialogCallback callback) {
            this.callback = callback;
            return this;
        }

        public DownloadDialogBuilder setCallback(DownloadCallback wifiCallback) {
            this.wifiCallback = wifiCallback;
            return this;
        }

        public DownloadDialogBuilder setExtraListener(DownloadAction extraListener) {
            this.extraListener = extraListener;
            return this;
        }

        public Dialog build() {
            AlertDialog.Builder builder = new AlertDialog.Builder(activity)
                    .setTitle(title)
                    .setMessage(message)
                    .setCancelable(cancelable)
                    .setPositiveButton(buttonText, (dialog, which) -> {
                        if (callback != null) {
                            callback.onContinue();
                        }
                        if (wifiCallback != null) {
                            wifiCallback.onWifiReserved();
                        }
                    });
            if (!TextUtils.isEmpty(extraText)) {
                builder.setNeutralButton(extraText, (dialog, which) -> {
                    if (extraListener != null) {
                        extraListener.execute();
                    }
                });
            }
            builder.setOnCancelListener(dialog -> {
                if (callback != null) {
                    callback.onCancel();
                }
                if (wifiCallback != null) {
                    wifiCallback.onWifiCancelled();
                }
            });
            return builder.create();
        }
    }
}
