package app.listeners;

import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import zzy.devicetool.R;
import zzy.devicetool.ToolWebPictureActivity;

/**
 * Click listener of a ToolWebPictureActivity list item: shows the picture in a dialog
 */
public final class WebPictureItemClickListener implements View.OnClickListener {
    /**
     * Recycler adapter object
     */
    public final ToolWebPictureActivity.Recyclerview1Adapter adapter;

    /**
     * Save the location variable of the clicked list item
     */
    public final int position;

    public WebPictureItemClickListener(ToolWebPictureActivity.Recyclerview1Adapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        // Create a pop-up box and display the picture of the corresponding link
        AlertDialog dialog = new MaterialAlertDialogBuilder(adapter.activity).create();
        final View inflate = View.inflate(adapter.activity, R.layout.zzy_dialog_popup, null);
        dialog.setView(inflate);
        dialog.show();
        // Bind a view object to each component in the pop-up layout
        final ImageView img = inflate.findViewById(R.id.iv_back);
        final MaterialButton btnConfirm = inflate.findViewById(R.id.bt_yes);
        final MaterialButton btnCancel = inflate.findViewById(R.id.bt_no);

        // The button for pop-ups
        btnConfirm.setText(R.string.ensure);
        btnConfirm.setBackgroundColor(adapter.activity.getResources().getColor(R.color.blue_color));
        btnConfirm.setTextColor(adapter.activity.getResources().getColor(R.color.select_yes));
        btnCancel.setText(R.string.cancel);
        btnCancel.setBackgroundColor(adapter.activity.getResources().getColor(R.color.btn_gray));
        btnCancel.setTextColor(adapter.activity.getResources().getColor(com.bytedance.sdk.openadsdk.R.color.white));
        Glide.with(adapter.activity).load(this.adapter._data.get(this.position).get(StringDecryptor.decrypt("GgUO"))).thumbnail(0.1f).centerCrop().diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).into(img);

        // Set the callback method for clicking the button in the pop-up box
        btnConfirm.setOnClickListener(new WebPictureConfirmListener(adapter, dialog, this.position));
        btnCancel.setOnClickListener(new CloseDialogClickListener(dialog));

        // Set the width of the pop-up box
        final WindowManager.LayoutParams attributes = dialog.getWindow().getAttributes();
        attributes.width = adapter.activity.getResources().getDisplayMetrics().widthPixels / 10 * 9;
        dialog.getWindow().setAttributes(attributes);
    }
}
