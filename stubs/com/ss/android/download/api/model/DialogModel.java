// Stand-in for the TT ad SDK's download library: alert-dialog info: what a download dialog shows and whom it tells about the buttons.
package com.ss.android.download.api.model;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;

public final class DialogModel {
    public final Context context;
    public final String title;
    public final String message;
    public final String positiveText;
    public final String negativeText;
    public final boolean cancelOnTouchOutside;
    public final Drawable icon;
    public final ClickListener listener;
    public final int type;

    public DialogModel(Context context, String title, String message, String positiveText, String negativeText,
            boolean cancelOnTouchOutside, Drawable icon, ClickListener listener, int type) {
        this.context = context;
        this.title = title;
        this.message = message;
        this.positiveText = positiveText;
        this.negativeText = negativeText;
        this.cancelOnTouchOutside = cancelOnTouchOutside;
        this.icon = icon;
        this.listener = listener;
        this.type = type;
    }

    /** Told which button was pressed, or that the dialog was cancelled. */
    public interface ClickListener {
        void onPositiveClick(DialogInterface dialog);

        void onNegativeClick(DialogInterface dialog);

        void onCancel(DialogInterface dialog);
    }
}
