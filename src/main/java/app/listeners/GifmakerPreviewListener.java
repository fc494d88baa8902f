/*
 * Opens a Material dialog that previews one GIF maker item. It inflates a layout, shows the
 * dialog, styles the cancel and load buttons, loads the item's image into the preview with Glide,
 * and wires up the buttons. Cancel only dismisses the dialog; load passes the adapter, dialog and
 * row index to GifmakerLoadListener, which closes the dialog and loads the full bitmap. Last, the
 * dialog window is set to nine tenths of the screen width.
 */
package app.listeners;

import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.appcompat.app.AlertDialog;

import com.bytedance.sdk.openadsdk.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import zzy.devicetool.ToolGifmakerPictureActivity;

public final class GifmakerPreviewListener implements View.OnClickListener {
    public final ToolGifmakerPictureActivity.Recyclerview1Adapter adapter;
    public final int index;

    public GifmakerPreviewListener(ToolGifmakerPictureActivity.Recyclerview1Adapter adapter, int index) {
        this.adapter = adapter;
        this.index = index;
    }

    @Override
    public final void onClick(View v) {
        final ToolGifmakerPictureActivity.Recyclerview1Adapter adapter = this.adapter;
        final int position = this.index;
        MaterialAlertDialogBuilder dbuilder;
        final AlertDialog dialog;
        View dview;
        MaterialButton loadButton, cancelButton;
        ImageView imageView;
        dbuilder = new MaterialAlertDialogBuilder(adapter.activity);
        dialog = dbuilder.create();
        dview = View.inflate(adapter.activity, 2131427538, null);
        dialog.setView(dview);
        dialog.show();

        imageView = dview.findViewById(2131231174);
        cancelButton = dview.findViewById(2131230931);
        loadButton = dview.findViewById(2131230932);

        cancelButton.setText(2131821036);
        cancelButton.setBackgroundColor(adapter.activity.getResources().getColor(2131034310));
        cancelButton.setTextColor(adapter.activity.getResources().getColor(2131034294));
        loadButton.setText(2131820953);
        loadButton.setBackgroundColor(adapter.activity.getResources().getColor(2131034496));
        loadButton.setTextColor(adapter.activity.getResources().getColor(R.color.white));

        // thumbnail(0.1f) first shows a copy at a tenth of the size while the full image loads.
        Glide.with(adapter.activity).load(adapter._data.get(position).get(StringDecryptor.decrypt("GgUO"))).thumbnail(0.1f).apply(new RequestOptions()).into(imageView);

        cancelButton.setOnClickListener(new DialogDismissClickListener(dialog));
        loadButton.setOnClickListener(new GifmakerLoadListener(adapter, dialog, position));

        WindowManager.LayoutParams windowLayoutParams = dialog.getWindow().getAttributes();
        // The division runs first: for 1080 px, 1080 / 10 = 108 and 108 * 9 = 972 px. The
        // remainder is dropped, so 1085 px also gives 972.
        windowLayoutParams.width = adapter.activity.getResources().getDisplayMetrics().widthPixels / 10 * 9;
        dialog.getWindow().setAttributes(windowLayoutParams);

    }
}
