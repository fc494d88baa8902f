package app.listeners;

import android.content.DialogInterface;

import zzy.devicetool.ToolQRCodeActivity;

/**
 * Dialog button listener of ToolQRCodeActivity without an action of its own
 */
public final class QrCodeDialogListener implements DialogInterface.OnClickListener {
    /**
     * Shared instance object
     */
    public static final QrCodeDialogListener INSTANCE = new QrCodeDialogListener();

    @Override
    public final void onClick(DialogInterface dialogInterface, int num) {
        int value = ToolQRCodeActivity.requestCode;
    }
}
