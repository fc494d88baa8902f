// Stand-in for the TT ad SDK's download library: alert-dialog info builder: collects a download dialog's texts, icon and listener into a DialogModel.
package com.ss.android.download.api.model.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;

import com.ss.android.download.api.model.DialogModel;

public final class ApiDialogBuilder {
    private final Context context;
    private String title;
    private String message;
    private String positiveText;
    private String negativeText;
    private boolean cancelable;
    private Drawable icon;
    private DialogModel.ClickListener listener;
    private int type;

    public ApiDialogBuilder(Context context) {
        this.context = context;
    }

    public ApiDialogBuilder setTitle(String title) {
        this.title = title;
        return this;
    }

    public ApiDialogBuilder setMessage(String message) {
        this.message = message;
        return this;
    }

    public ApiDialogBuilder setPositiveText(String text) {
        this.positiveText = text;
        return this;
    }

    public ApiDialogBuilder setPositiveButton(String text) {
        return setPositiveText(text);
    }

    public ApiDialogBuilder setNegativeText(String text) {
        this.negativeText = text;
        return this;
    }

    public ApiDialogBuilder setNegativeButton(String text) {
        return setNegativeText(text);
    }

    public ApiDialogBuilder setCancelable(boolean cancelable) {
        this.cancelable = cancelable;
        return this;
    }

    public ApiDialogBuilder setIcon(Drawable icon) {
        this.icon = icon;
        return this;
    }

    public ApiDialogBuilder setClickListener(DialogModel.ClickListener listener) {
        this.listener = listener;
        return this;
    }

    public ApiDialogBuilder setListener(DialogClickListener listener) {
        return setClickListener(listener);
    }

    public ApiDialogBuilder setListener(final ApiDialogListener dialogListener) {
        this.listener = new DialogModel.ClickListener() {
            @Override
            public void onPositiveClick(DialogInterface dialog) {
                dialogListener.onPositive(dialog);
            }

            @Override
            public void onNegativeClick(DialogInterface dialog) {
                dialogListener.onNegative(dialog);
            }

            @Override
            public void onCancel(DialogInterface dialog) {
                dialogListener.onCancel(dialog);
            }
        };
        return this;
    }

    public ApiDialogBuilder setType(int type) {
        this.type = type;
        return this;
    }

    public ApiDialogBuilder setStyle(int style) {
        return setType(style);
    }

    public DialogModel build() {
        return new DialogModel(context, title, message, positiveText, negativeText, cancelable, icon, listener, type);
    }

    /** Told which button of the dialog was pressed, or that it was cancelled. */
    public interface OnDialogClickListener extends DialogModel.ClickListener {
    }
}
