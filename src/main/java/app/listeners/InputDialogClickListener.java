/*
 * Builds and shows a new Material input dialog for the lucky-wheel screen on each click. The
 * dialog inflates a layout with two buttons and a text field. Typing in the field goes through
 * ErrorClearWatcher, which is given the field's layout. The first button only dismisses the dialog
 * through DialogDismissListener4. The second button passes the field, its layout, the dialog and
 * the clicked view to the activity's confirmInput, which decides what happens to the entered text.
 */
package app.listeners;

import android.view.View;
import android.view.WindowManager;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import zzy.devicetool.ToolLuckyWheelActivity;

public final class InputDialogClickListener implements View.OnClickListener {
	public final ToolLuckyWheelActivity activity;

	@Override public final void onClick(View view) {
		ToolLuckyWheelActivity activity = this.activity;
    AlertDialog alertDialog2 = new MaterialAlertDialogBuilder(activity).create();
    alertDialog2.setTitle(2131821429);
    alertDialog2.setMessage(activity.getString(2131821430));
    View inflate = View.inflate(activity, 2131427532, null);
    alertDialog2.setView(inflate);
    MaterialButton materialButton = (MaterialButton) inflate.findViewById(2131230931);
    MaterialButton materialButton2 = (MaterialButton) inflate.findViewById(2131230932);
    TextInputLayout textInputLayout = (TextInputLayout) inflate.findViewById(2131231683);
    TextInputEditText textInputEditText = (TextInputEditText) inflate.findViewById(2131231678);
    textInputLayout.setHint(2131821458);
    // Input type 1 is InputType.TYPE_CLASS_TEXT, a plain text keyboard.
    textInputEditText.setInputType(1);
    textInputEditText.addTextChangedListener(new ErrorClearWatcher(activity, textInputLayout));
    materialButton.setText(2131821036);
    materialButton.setBackgroundColor(activity.getResources().getColor(2131034310));
    materialButton2.setText(2131821345);
    materialButton2.setBackgroundColor(activity.getResources().getColor(2131034496));
    materialButton.setOnClickListener(new DialogDismissListener4(alertDialog2));
    materialButton2.setOnClickListener(view1 -> activity.confirmInput(textInputEditText, textInputLayout, alertDialog2, view1));
    alertDialog2.show();
    // Width is set after show() on the displayed window. It is nine tenths of the screen width,
    // divided first and then multiplied: 1080 px gives 108 * 9 = 972 px, and 1085 px also gives
    // 972 px.
    WindowManager.LayoutParams attributes = alertDialog2.getWindow().getAttributes();
    attributes.width = (activity.getResources().getDisplayMetrics().widthPixels / 10) * 9;
    alertDialog2.getWindow().setAttributes(attributes);
	}

	public InputDialogClickListener(ToolLuckyWheelActivity activity) {
		this.activity = activity;
	}
}
