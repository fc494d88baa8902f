/*
 * Stateless dialog button handler offered as one shared INSTANCE. A click reads
 * ToolLedActivity.flag into a local variable and changes no state.
 */
package app.listeners;

import android.content.DialogInterface;

import zzy.devicetool.ToolLedActivity;

public final class LedDialogClickListener implements DialogInterface.OnClickListener {
    public static final LedDialogClickListener INSTANCE = new LedDialogClickListener();

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        int value = ToolLedActivity.flag;
    }
}
