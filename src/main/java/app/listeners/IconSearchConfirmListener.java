/*
 * Confirms the export dialog for one icon. It checks four text fields in order and flags only the
 * first empty one with an error. When all four are filled, it closes the dialog, parses the icon's
 * SVG markup from the adapter row, renders it to a Picture at the entered width and height, shows
 * a loading dialog, and saves the result on a new thread through SaveIconRunnable using the name
 * and id fields. An SVG parse failure is printed and the shared progress dialog is dismissed.
 */
package app.listeners;

import android.graphics.drawable.PictureDrawable;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.ads2.AppUtils;
import com.caverock.androidsvg.SVG;
import com.caverock.androidsvg.SVGParseException;
import zzy.devicetool.ToolIconSearchActivity;

public final class IconSearchConfirmListener implements View.OnClickListener {
    public final ToolIconSearchActivity.Recyclerview1Adapter adapter;
    public final AlertDialog dialog;
    /**
     * Taken in check order, the four field and layout pairs are the id, width, height and name
     * inputs, as onClick names them.
     */
    public final TextInputEditText inputEdit1;
    public final TextInputLayout inputLayout1;
    public final TextInputEditText inputEdit2;
    public final TextInputLayout inputLayout2;
    public final TextInputEditText inputEdit3;
    public final TextInputLayout inputLayout3;
    public final TextInputEditText inputEdit4;
    public final TextInputLayout inputLayout4;
    public final int index;

    public IconSearchConfirmListener(ToolIconSearchActivity.Recyclerview1Adapter adapter, AlertDialog dialog, TextInputEditText inputEdit1, TextInputLayout inputLayout1, TextInputEditText inputEdit2, TextInputLayout inputLayout2, TextInputEditText inputEdit3, TextInputLayout inputLayout3, TextInputEditText inputEdit4, TextInputLayout inputLayout4, int index) {
        this.adapter = adapter;
        this.dialog = dialog;
        this.inputEdit1 = inputEdit1;
        this.inputLayout1 = inputLayout1;
        this.inputEdit2 = inputEdit2;
        this.inputLayout2 = inputLayout2;
        this.inputEdit3 = inputEdit3;
        this.inputLayout3 = inputLayout3;
        this.inputEdit4 = inputEdit4;
        this.inputLayout4 = inputLayout4;
        this.index = index;
    }

    @Override
    public final void onClick(View v) {
        final ToolIconSearchActivity.Recyclerview1Adapter adapter = this.adapter;
        final AlertDialog dialog = this.dialog;
        final TextInputEditText iedid = this.inputEdit1;
        final TextInputLayout ilid = this.inputLayout1;
        final TextInputEditText iedwidth = this.inputEdit2;
        final TextInputLayout ilwidth = this.inputLayout2;
        final TextInputEditText iedheight = this.inputEdit3;
        final TextInputLayout ilheight = this.inputLayout3;
        final TextInputEditText iedname = this.inputEdit4;
        final TextInputLayout ilname = this.inputLayout4;
        final int position = this.index;
        try {
            // The else-if chain stops at the first empty field, so each tap shows at most one
            // error. Errors set on other layouts by earlier taps are not cleared here.
            if (TextUtils.isEmpty(iedid.getText())) {
                ilid.setError(StringDecryptor.decrypt(""));
                ilid.setErrorEnabled(true);
            } else if (TextUtils.isEmpty(iedwidth.getText())) {
                ilwidth.setError(StringDecryptor.decrypt(""));
                ilwidth.setErrorEnabled(true);
            } else if (TextUtils.isEmpty(iedheight.getText())) {
                ilheight.setError(StringDecryptor.decrypt(""));
                ilheight.setErrorEnabled(true);
            } else if (TextUtils.isEmpty(iedname.getText())) {
                ilname.setError(StringDecryptor.decrypt(""));
                ilname.setErrorEnabled(true);
            } else {
                dialog.dismiss();
                SVG document = SVG.getFromString(adapter._data.get(position).get(StringDecryptor.decrypt("")).toString());
                // Width and height must parse as int. Non-numeric or out-of-range text throws
                // NumberFormatException, which the SVGParseException catch does not handle.
                int width = Integer.parseInt(String.valueOf(iedwidth.getText()));
                int height = Integer.parseInt(String.valueOf(iedheight.getText()));
                // renderToPicture sizes the output to the entered values, so entering 512 and 512
                // gives a 512 by 512 picture canvas.
                PictureDrawable pic = new PictureDrawable(document.renderToPicture(width, height, null));
                AppUtils.showLoading(adapter.activity);
                // Saving runs off the UI thread. SaveIconRunnable receives the name and id fields
                // themselves, not their text, so their contents are read when it runs.
                new Thread(new SaveIconRunnable(adapter, pic, iedname, iedid)).start();
            }
        } catch (SVGParseException e) {
            e.printStackTrace();
            AppUtils.progressDialog.dismiss();
        }
    }
}
