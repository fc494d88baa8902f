/*
 * Runs when a voice-item dialog appears and wires up its two buttons. The positive button gets a
 * VoiceFileListClickListener for the stored adapter and position, and the negative one gets a
 * DialogDismissListener. This has to happen on show, because AlertDialog only creates its buttons
 * once it is shown.
 */
package app.listeners;

import android.content.DialogInterface;
import android.widget.Button;

import androidx.appcompat.app.AlertDialog;

import java.util.Objects;

import zzy.devicetool.ToolQqVoiceActivity;

public final class DialogShowListener implements DialogInterface.OnShowListener {
    public final ToolQqVoiceActivity.Recyclerview1Adapter adapter;
    public final AlertDialog dialog;
    public final int position;

    @Override
    public final void onShow(DialogInterface dialog) {
        ToolQqVoiceActivity.Recyclerview1Adapter adapter = this.adapter;
        AlertDialog dialog2 = this.dialog;
        int position = this.position;
        Objects.requireNonNull(adapter);
        // -1 and -2 are DialogInterface.BUTTON_POSITIVE and BUTTON_NEGATIVE. Setting a listener on
        // the Button directly replaces the dialog's automatic dismiss on click.
        Button handler = dialog2.getButton(-1);
        Button handler0 = dialog2.getButton(-2);
        handler.setOnClickListener(new VoiceFileListClickListener(adapter, dialog2, position));
        handler0.setOnClickListener(new DialogDismissListener(dialog2));
    }

    public DialogShowListener(ToolQqVoiceActivity.Recyclerview1Adapter param, AlertDialog param1, int param2) {
        this.adapter = param;
        this.dialog = param1;
        this.position = param2;
    }
}
