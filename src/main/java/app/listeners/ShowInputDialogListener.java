/*
 * Builds and shows a number-input dialog for the QQ voice tool. It inflates a layout with a text
 * field and two buttons, then sets the title, message, hint and button labels and colors. A
 * watcher on the field gets the field's layout, and the first button closes the dialog. The second
 * button passes the field, its layout, the dialog and the button to activity.confirmInput, which
 * decides what happens next. After show(), the window width is set to nine tenths of the screen.
 */
package app.listeners;

import android.text.InputType;
import android.view.View;
import android.view.WindowManager;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import zzy.devicetool.R;
import zzy.devicetool.ToolQqVoiceActivity;

public final class ShowInputDialogListener implements View.OnClickListener {
    public final ToolQqVoiceActivity activity;

    public ShowInputDialogListener(final ToolQqVoiceActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(final View v) {
        final AlertDialog inputdialog = new MaterialAlertDialogBuilder(activity)
                .create();
        inputdialog.setTitle(activity.getString(2131821363));
        inputdialog.setMessage(activity.getString(2131821364));
        final View viewInflate = View.inflate(activity, 2131427532, null);
        inputdialog.setView(viewInflate);
        final MaterialButton btn1 = (MaterialButton) viewInflate.findViewById(R.id.button1);
        final MaterialButton btn2 = (MaterialButton) viewInflate.findViewById(R.id.button2);
        final TextInputLayout textinputlayout = (TextInputLayout) viewInflate.findViewById(R.id.text_input_layout);
        final TextInputEditText edittextInput = (TextInputEditText) viewInflate.findViewById(R.id.text_input_edit_text);
        textinputlayout.setHint(2131821453);
        // TYPE_CLASS_NUMBER alone gives a keyboard for plain digits, with no sign or decimal
        // point.
        edittextInput.setInputType(InputType.TYPE_CLASS_NUMBER);
        // ErrorClearWatcher2 gets the layout so that it can act on the field's error state while
        // the user types.
        edittextInput.addTextChangedListener(new ErrorClearWatcher2(activity, textinputlayout));
        btn1.setText(2131821036);
        btn1.setBackgroundColor(activity.getResources().getColor(2131034310));
        btn2.setText(2131821345);
        btn2.setBackgroundColor(activity.getResources().getColor(2131034496));
        btn1.setOnClickListener(new DismissDialogListenerB(inputdialog));
        // The dialog is not closed here; confirmInput receives it and decides whether to close it.
        btn2.setOnClickListener(view -> activity.confirmInput(
                edittextInput,
                textinputlayout,
                inputdialog,
                view
        ));
        // The width is changed after show(), once the dialog's window exists.
        inputdialog.show();
        final WindowManager.LayoutParams layoutParams = inputdialog.getWindow().getAttributes();
        // Integer division runs first: 1080 px gives 108 * 9 = 972, and 1085 px also gives 972.
        layoutParams.width = activity.getResources().getDisplayMetrics().widthPixels / 10 * 9;
        inputdialog.getWindow().setAttributes(layoutParams);
    }
}
