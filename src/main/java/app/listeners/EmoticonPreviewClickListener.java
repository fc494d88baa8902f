/*
 * Opens a preview dialog for one emoticon row: it inflates a layout, styles two buttons, loads the
 * image with Glide, and sizes the window to nine tenths of the screen width. The negative button
 * starts the copy-and-share flow through EmoticonSaveClickListener; the positive button goes to
 * SaveEmoticonClickListener. Both receive the same dialog and position, so either one can close
 * the preview.
 */
package app.listeners;

import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.appcompat.app.AlertDialog;

import com.bytedance.sdk.openadsdk.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import android.graphics.drawable.Drawable;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import zzy.devicetool.ToolEmoticonActivity;

// 表情预览点击监听器
public final class EmoticonPreviewClickListener implements View.OnClickListener {

    // 适配器实例
    public final ToolEmoticonActivity.Recyclerview1Adapter adapter;
    // 图片位置
    public final int position;

    public EmoticonPreviewClickListener(ToolEmoticonActivity.Recyclerview1Adapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        ToolEmoticonActivity.Recyclerview1Adapter adapter = this.adapter;
        int position = this.position;

        AlertDialog dialog1 = new MaterialAlertDialogBuilder(adapter.activity).create();
        View dialogView = View.inflate(adapter.activity, 2131427538, null);
        dialog1.setView(dialogView);
        // The dialog is shown before its views are looked up and before the window width is
        // changed.
        dialog1.show();

        ImageView image1 = dialogView.findViewById(2131231174);
        MaterialButton btnNegative = dialogView.findViewById(2131230931);
        MaterialButton btnPositive = dialogView.findViewById(2131230932);

        btnNegative.setText(2131820993);
        btnNegative.setBackgroundColor(adapter.activity.getResources().getColor(2131034496));
        btnNegative.setTextColor(adapter.activity.getResources().getColor(R.color.white));

        btnPositive.setText(2131820953);
        btnPositive.setBackgroundColor(adapter.activity.getResources().getColor(2131034496));
        btnPositive.setTextColor(adapter.activity.getResources().getColor(R.color.white));

        // The URL is a fixed prefix joined to a value from the row; thumbnail(0.1f) first shows a
        // copy at a tenth of full size while the full image loads.
        RequestBuilder<Drawable> requestBuilder = Glide.with(adapter.activity)
                .load(StringDecryptor.decrypt("") + adapter._data.get(position).get(StringDecryptor.decrypt("")))
                .thumbnail(0.1f);
        requestBuilder.diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .into(image1);

        // This listener shares the emoticon: it closes the dialog and copies and shares the image
        // on a background thread.
        btnNegative.setOnClickListener(new EmoticonSaveClickListener(adapter, dialog1, position));

        btnPositive.setOnClickListener(new SaveEmoticonClickListener(adapter, dialog1, image1, position));

        WindowManager.LayoutParams layoutParams = dialog1.getWindow().getAttributes();
        // Integer division happens first, e.g. 1080 px gives 108 * 9 = 972 px, and 1085 px also
        // gives 972 px.
        layoutParams.width = adapter.activity.getResources().getDisplayMetrics().widthPixels / 10 * 9;
        dialog1.getWindow().setAttributes(layoutParams);
    }
}
