/*
 * Opens a confirmation dialog for one item of ToolAvatar1Activity's list adapter. It inflates an
 * image-selector layout, loads the item's image into it with Glide, and styles two buttons. Cancel
 * dismisses the dialog. Confirm goes to AdapterItemClickListener with the same adapter, dialog and
 * position. The dialog is shown first, and its window is then widened to nine tenths of the screen
 * width.
 */
package app.listeners;

import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import java.util.Objects;

import android.graphics.drawable.Drawable;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import zzy.devicetool.R;
import zzy.devicetool.ToolAvatar1Activity;

public final class Avatar1ItemClickListener implements View.OnClickListener {
    public final ToolAvatar1Activity.Recyclerview1Adapter adapter;
    /**
     * Index into the adapter's _data list, fixed when the listener is created for a row.
     */
    public final int position;

    public Avatar1ItemClickListener(ToolAvatar1Activity.Recyclerview1Adapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        ToolAvatar1Activity.Recyclerview1Adapter adapter = this.adapter;
        int position = this.position;
        Objects.requireNonNull(adapter);
        AlertDialog dialog = new MaterialAlertDialogBuilder(adapter.activity).create();
        View inflate = View.inflate(this.adapter.activity, R.layout.dialog_image_selector, null);
        dialog.setView(inflate);
        dialog.show();
        ImageView img = inflate.findViewById(R.id.img);
        MaterialButton action1 = inflate.findViewById(R.id.action1);
        MaterialButton action2 = inflate.findViewById(R.id.action2);
        action1.setText(R.string.action_cancel);
        action1.setBackgroundColor(this.adapter.activity.getResources().getColor(R.color.default_gray_line));
        action1.setTextColor(this.adapter.activity.getResources().getColor(R.color.default_gray));
        action2.setText(R.string.action_confirm);
        action2.setBackgroundColor(this.adapter.activity.getResources().getColor(R.color.default_blue));
        action2.setTextColor(this.adapter.activity.getResources().getColor(com.bytedance.sdk.openadsdk.R.color.white));
        // The image source is read from the row map at position by a key. thumbnail(0.1f) shows a
        // preview at a tenth of the size while the full image loads, and CenterCrop fills the view
        // by cropping the overflow.
        RequestBuilder<Drawable> builder = Glide.with(this.adapter.activity).load(this.adapter._data.get(position).get(StringDecryptor.decrypt("GgUO"))).thumbnail(0.1f).transform(new CenterCrop());
        builder.into(img);
        action1.setOnClickListener(new DismissDialogListener(dialog));
        action2.setOnClickListener(new AdapterItemClickListener(this.adapter, dialog, position));
        // The width is changed after show(), and setAttributes must be called again for the
        // changed value to take effect.
        WindowManager.LayoutParams layoutParams = dialog.getWindow().getAttributes();
        // The width is divided before it is multiplied, so the remainder is dropped: a 1085 px
        // wide screen gives 1085/10 = 108, then 108*9 = 972 px.
        layoutParams.width = (this.adapter.activity.getResources().getDisplayMetrics().widthPixels / 10) * 9;
        dialog.getWindow().setAttributes(layoutParams);
    }
}
