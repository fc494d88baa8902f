/*
 * Opens an edit dialog for one icon row of the search list. It inflates a form with four text
 * fields and attaches a watcher to each one that works with that field's own layout. The name
 * field is pre-filled from the row's map in adapter._data. Button wiring is left to
 * DialogShowListener3, which runs once the dialog is shown. After show() the window is resized to
 * nine tenths of the screen width.
 */
package app.listeners;

import android.view.View;

import androidx.appcompat.R;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import zzy.devicetool.ToolIconSearchActivity;

public final class OpenIconDialogListener implements View.OnClickListener {
    public final ToolIconSearchActivity.Recyclerview1Adapter adapter;
    public final int index;

    public OpenIconDialogListener(ToolIconSearchActivity.Recyclerview1Adapter adapter, int index) {
        this.adapter = adapter;
        this.index = index;
    }

    @Override
    public void onClick(View view) {
        ToolIconSearchActivity.Recyclerview1Adapter adapter = this.adapter;
        int index = this.index;

        // Null listeners make both buttons exist in the dialog; their real handlers are set later
        // in onShow.
        androidx.appcompat.app.AlertDialog dialog = new MaterialAlertDialogBuilder(adapter.activity)
                .setPositiveButton(2131821111, null)
                .setNegativeButton(2131821036, null)
                .create();
        dialog.setTitle(adapter.activity.getString(2131821112));

        View dialogView = adapter.activity.getLayoutInflater().inflate(2131427534, null);
        dialog.setView(dialogView);

        TextInputLayout nameLayout = dialogView.findViewById(2131231684);
        TextInputLayout pathLayout = dialogView.findViewById(2131231685);
        TextInputLayout sizeLayout = dialogView.findViewById(2131231686);
        TextInputLayout tagLayout = dialogView.findViewById(2131231687);

        TextInputEditText nameInput = dialogView.findViewById(2131231679);
        TextInputEditText pathInput = dialogView.findViewById(2131231680);
        TextInputEditText sizeInput = dialogView.findViewById(2131231681);
        TextInputEditText tagInput = dialogView.findViewById(2131231682);

        MaterialCheckBox checkBox = dialogView.findViewById(R.id.checkbox);

        nameInput.addTextChangedListener(new IconSearchWatcherOne(adapter, nameLayout));
        pathInput.addTextChangedListener(new IconSearchWatcherTwo(adapter, pathLayout));
        sizeInput.addTextChangedListener(new IconSearchWatcherThree(adapter, sizeLayout));
        tagInput.addTextChangedListener(new app.listeners.ErrorClearingTextWatcher(adapter, tagLayout));

        // Only the name field is pre-filled. The cast expects a String under that key, and a
        // missing key yields null, which TextView shows as empty text.
        nameInput.setText((String) adapter._data.get(index).get(StringDecryptor.decrypt("")));

        dialog.setOnShowListener(new DialogShowListener3(adapter, dialog, nameInput, nameLayout,
                pathInput, pathLayout, sizeInput, sizeLayout, tagInput, tagLayout, index));
        dialog.show();

        // The window is adjusted after show(). Integer division floors first: for a 1080 px wide
        // screen, 1080/10 = 108, times 9 = 972, and a 1085 px screen also gives 972.
        android.view.WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
        params.width = (adapter.activity.getResources().getDisplayMetrics().widthPixels / 10) * 9;
        dialog.getWindow().setAttributes(params);
    }
}
