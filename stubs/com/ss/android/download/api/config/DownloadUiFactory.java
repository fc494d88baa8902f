// Stand-in for the TT ad SDK's download library: UI factory: the toasts and dialogs of the download flow.
package com.ss.android.download.api.config;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.Drawable;

import com.ss.android.download.api.download.DownloadModel;
import com.ss.android.download.api.model.DialogModel;

public interface DownloadUiFactory {
    void showToast(int type, Context context, DownloadModel model, String message, Drawable icon, int duration);

    Dialog createDialog(DialogModel info);

    default Dialog showDialog(DialogModel info) {
        return createDialog(info);
    }

    default Dialog showAlertDialog(DialogModel info) {
        return createDialog(info);
    }
}
