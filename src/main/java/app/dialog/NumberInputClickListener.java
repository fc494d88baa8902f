package app.dialog;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import zzy.devicetool.R;

/**
 * OK of the Base64 picture dialog: decodes the entered Base64 picture (a data URL or the bare Base64 text)
 * and shows it; an empty or undecodable input is marked on the field.
 */
public final class NumberInputClickListener implements View.OnClickListener {
    public final TextInputEditText textField;
    public final TextInputLayout layout;
    public final Context context;
    public final AlertDialog dialog;

    public NumberInputClickListener(TextInputEditText textField, TextInputLayout layout, Context context, AlertDialog dialog) {
        this.textField = textField;
        this.layout = layout;
        this.context = context;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        CharSequence input = textField.getText();
        if (TextUtils.isEmpty(input)) {
            layout.setError(context.getString(R.string.url_empty_error));
            layout.setErrorEnabled(true);
            return;
        }
        String text = input.toString().trim();
        Bitmap bitmap = null;
        try {
            byte[] bytes = Base64.decode(text.substring(text.indexOf(',') + 1), Base64.DEFAULT);
            bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        } catch (IllegalArgumentException ignored) {
        }
        if (bitmap == null) {
            layout.setError(context.getString(R.string.base64img_wrong));
            layout.setErrorEnabled(true);
            return;
        }
        dialog.dismiss();
        ImageView imageView = new ImageView(context);
        imageView.setAdjustViewBounds(true);
        imageView.setImageBitmap(bitmap);
        new MaterialAlertDialogBuilder(context)
                .setTitle(R.string.title_base64img)
                .setView(imageView)
                .setPositiveButton(R.string.copy_ok, null)
                .show();
    }
}
