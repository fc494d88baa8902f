/*
 * Supplies the download flow with its default UI: a short Android toast for messages and an
 * AlertDialog built from a DialogModel. The dialog's positive, negative and cancel events go back
 * to the model's ClickListener, which is looked up when each event fires. A null listener lets the
 * buttons dismiss the dialog with no callback.
 */
package com.ss.android.download.api.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ss.android.download.api.config.DownloadUiFactory;
import com.ss.android.download.api.download.DownloadModel;
import com.ss.android.download.api.model.DialogModel;

/**
 * Default UI callback implementation for the download flow.
 */
public class DownloadUiHandler implements DownloadUiFactory {

    /**
     * Returns null for a null model; otherwise builds, shows and returns the dialog. show() runs
     * inside the builder chain, so the touch-outside rule, the cancel listener and the icon are
     * applied to a dialog that is already on screen.
     */
    private static Dialog buildDialog(final DialogModel info) {
        if (info == null) {
            return null;
        }
        final AlertDialog alertDialog = new AlertDialog.Builder(info.context)
                .setTitle(info.title)
                .setMessage(info.message)
                .setPositiveButton(info.positiveText, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(final DialogInterface dialogInterface, final int i) {
                        // Reading info.listener on each click means a listener assigned to the
                        // model after the dialog was built is still the one called.
                        final DialogModel.ClickListener listener = info.listener;
                        if (listener != null) {
                            listener.onPositiveClick(dialogInterface);
                        }
                    }
                })
                .setNegativeButton(info.negativeText, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(final DialogInterface dialogInterface, final int i) {
                        final DialogModel.ClickListener listener = info.listener;
                        if (listener != null) {
                            listener.onNegativeClick(dialogInterface);
                        }
                    }
                })
                .show();
        alertDialog.setCanceledOnTouchOutside(info.cancelOnTouchOutside);
        alertDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(final DialogInterface dialogInterface) {
                final DialogModel.ClickListener listener = info.listener;
                if (listener != null) {
                    listener.onCancel(dialogInterface);
                }
            }
        });
        final Drawable icon = info.icon;
        // An icon is set only when the model carries one.
        if (icon != null) {
            alertDialog.setIcon(icon);
        }
        return alertDialog;
    }

    @Override
    public void showToast(final int type, @Nullable final Context context, final DownloadModel downloadModel, final String message, final Drawable drawable, final int duration) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public Dialog createDialog(@NonNull final DialogModel info) {
        // Delegates to buildDialog, so the returned dialog is already showing; despite the NonNull
        // annotation, a null model yields null.
        return buildDialog(info);
    }
}
