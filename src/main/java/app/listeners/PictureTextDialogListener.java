package app.listeners;

import android.content.DialogInterface;

import zzy.devicetool.ToolPictureTextActivity;

/**
 * Dialog button listener of ToolPictureTextActivity without an action of its own
 */
public final class PictureTextDialogListener implements DialogInterface.OnClickListener {

    /**
     * Instance object
     */
    public static final PictureTextDialogListener INSTANCE = new PictureTextDialogListener();

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        int value = ToolPictureTextActivity.ZERO;
    }
}
