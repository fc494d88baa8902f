/*
 * Runs once the icon-edit dialog is on screen and replaces the handlers of its two buttons. The
 * positive button gets an IconSearchConfirmListener built from the adapter, the dialog, the four
 * input/layout pairs and the row index. The negative button gets a DismissClickListener. Because
 * plain View click listeners are set directly on the buttons, a tap no longer goes through the
 * dialog's own click-then-dismiss handling. The dialog therefore stays open until a listener
 * closes it.
 */
package app.listeners;

import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import zzy.devicetool.ToolIconSearchActivity;

public final class DialogShowListener3 implements DialogInterface.OnShowListener {
    public final ToolIconSearchActivity.Recyclerview1Adapter adapter;
    public final AlertDialog dialog;
    public final TextInputEditText nameInput;
    public final TextInputLayout nameLayout;
    public final TextInputEditText pathInput;
    public final TextInputLayout pathLayout;
    public final TextInputEditText sizeInput;
    public final TextInputLayout sizeLayout;
    public final TextInputEditText tagInput;
    public final TextInputLayout tagLayout;
    /**
     * Position of the edited row in the adapter's data, passed unchanged to the confirm listener.
     */
    public final int index;

    public DialogShowListener3(ToolIconSearchActivity.Recyclerview1Adapter adapter, AlertDialog dialog,
                               TextInputEditText nameInput, TextInputLayout nameLayout,
                               TextInputEditText pathInput, TextInputLayout pathLayout,
                               TextInputEditText sizeInput, TextInputLayout sizeLayout,
                               TextInputEditText tagInput, TextInputLayout tagLayout, int index) {
        this.adapter = adapter;
        this.dialog = dialog;
        this.nameInput = nameInput;
        this.nameLayout = nameLayout;
        this.pathInput = pathInput;
        this.pathLayout = pathLayout;
        this.sizeInput = sizeInput;
        this.sizeLayout = sizeLayout;
        this.tagInput = tagInput;
        this.tagLayout = tagLayout;
        this.index = index;
    }

    @Override
    public void onShow(DialogInterface dialogInterface) {
        ToolIconSearchActivity.Recyclerview1Adapter adapter = this.adapter;
        AlertDialog dialog = this.dialog;
        TextInputEditText nameInput = this.nameInput;
        TextInputLayout nameLayout = this.nameLayout;
        TextInputEditText pathInput = this.pathInput;
        TextInputLayout pathLayout = this.pathLayout;
        TextInputEditText sizeInput = this.sizeInput;
        TextInputLayout sizeLayout = this.sizeLayout;
        TextInputEditText tagInput = this.tagInput;
        TextInputLayout tagLayout = this.tagLayout;
        int index = this.index;

        // getButton only yields the buttons after the dialog has built its views during show,
        // which is why this wiring happens in onShow rather than where the dialog is created.
        android.widget.Button positiveButton = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
        android.widget.Button negativeButton = dialog.getButton(AlertDialog.BUTTON_NEGATIVE);

        positiveButton.setOnClickListener(new IconSearchConfirmListener(adapter, dialog, nameInput, nameLayout, pathInput,
                pathLayout, sizeInput, sizeLayout, tagInput, tagLayout, index));

        negativeButton.setOnClickListener(new app.listeners.DismissClickListener(dialog));
    }
}
