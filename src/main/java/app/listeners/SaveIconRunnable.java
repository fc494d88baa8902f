/*
 * Renders an icon's PictureDrawable into a bitmap on a worker thread and saves it through
 * AppUtils.saveBitmap, using the name and size typed into the dialog. A non-null saved path goes
 * to the media scanner, whose ScanCompletedListener3 callback finishes the job. A null path just
 * closes the shared progress dialog.
 */
package app.listeners;

import android.graphics.drawable.PictureDrawable;

import zzy.devicetool.ToolIconSearchActivity;

public final class SaveIconRunnable implements Runnable {
    public final ToolIconSearchActivity.Recyclerview1Adapter adapter;
    public final PictureDrawable drawable;
    public final com.google.android.material.textfield.TextInputEditText nameInput;
    public final com.google.android.material.textfield.TextInputEditText sizeInput;

    public SaveIconRunnable(ToolIconSearchActivity.Recyclerview1Adapter adapter, PictureDrawable drawable,
                            com.google.android.material.textfield.TextInputEditText nameInput, com.google.android.material.textfield.TextInputEditText sizeInput) {
        this.adapter = adapter;
        this.drawable = drawable;
        this.nameInput = nameInput;
        this.sizeInput = sizeInput;
    }

    @Override
    public void run() {
        ToolIconSearchActivity.Recyclerview1Adapter adapter = this.adapter;
        PictureDrawable drawable = this.drawable;
        androidx.appcompat.widget.AppCompatEditText nameInput = this.nameInput;
        androidx.appcompat.widget.AppCompatEditText sizeInput = this.sizeInput;
        ToolIconSearchActivity activity = adapter.activity;

        android.graphics.Paint paint = new android.graphics.Paint();
        // The paint has alpha 0, so the rectangle drawn with it leaves pixels unchanged; a new
        // ARGB_8888 bitmap starts fully transparent, so the icon keeps a see-through background.
        paint.setColor(0x00000000);

        // The bitmap takes the drawable's intrinsic size; createBitmap throws
        // IllegalArgumentException when either dimension is zero or negative.
        android.graphics.Bitmap bitmap = android.graphics.Bitmap.createBitmap(
                drawable.getIntrinsicWidth(),
                drawable.getIntrinsicHeight(),
                android.graphics.Bitmap.Config.ARGB_8888
        );
        android.graphics.Canvas canvas = new android.graphics.Canvas(bitmap);
        canvas.drawRect(0.0f, 0.0f, bitmap.getWidth() + 50, bitmap.getHeight() + 50, paint);

        // Bounds equal to the canvas size make the picture fill the whole bitmap.
        drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        drawable.draw(canvas);

        // The name field gives the file name, and the size text plus a StringDecryptor suffix is
        // passed as the last argument; a null return takes the else branch below.
        String savedPath = app.ads2.AppUtils.saveBitmap(activity, bitmap, String.valueOf(nameInput.getText()),
                sizeInput.getText() + StringDecryptor.decrypt(""));

        if (savedPath != null) {
            android.media.MediaScannerConnection.scanFile(adapter.activity, new String[]{savedPath}, null,
                    new app.listeners.ScanCompletedListener3(adapter, savedPath));
        } else {
            app.ads2.AppUtils.progressDialog.dismiss();
        }
    }
}
