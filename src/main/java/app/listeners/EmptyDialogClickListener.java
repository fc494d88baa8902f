package app.listeners;

import android.content.DialogInterface;

import zzy.devicetool.ToolLedActivity;

/**
 * Dialog button listener of ToolLedActivity without an action of its own
 */
public final class EmptyDialogClickListener implements DialogInterface.OnClickListener {

    /**
     * Shared instance
     */
    public static final EmptyDialogClickListener INSTANCE = new EmptyDialogClickListener();

    @Override
    public final void onClick(DialogInterface mInterface, int i) {
        int value = ToolLedActivity.requestCode;
    }
}
