/*
 * Opens a preview dialog for one row of the list adapter. It inflates a custom layout into a
 * Material alert dialog, styles its two buttons and loads the row's image with Glide. The first
 * button dismisses the dialog. The second gets a download listener that carries the adapter, the
 * dialog and the row position. The dialog is widened only after it has been shown.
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
import com.bumptech.glide.request.RequestOptions;
import zzy.devicetool.ToolSgameActivity;

public final class IconPreviewClickListener implements View.OnClickListener {
    public final ToolSgameActivity.Recyclerview2Adapter adapter;
    /**
     * Row index into the adapter's data list, fixed when the listener is bound to that row.
     */
    public final int position;
    
    @Override
    public final void onClick(View v) {
        final ToolSgameActivity.Recyclerview2Adapter listAdapter = adapter;
        final int n = position;
        final AlertDialog show = new MaterialAlertDialogBuilder(listAdapter.activity).create();
        final View inflate = View.inflate(listAdapter.activity, 2131427538, null);
        show.setView(inflate);
        show.show();
        final ImageView imageView = (ImageView)inflate.findViewById(2131231174);
        final MaterialButton materialButton = (MaterialButton)inflate.findViewById(2131230931);
        final MaterialButton materialButton2 = (MaterialButton)inflate.findViewById(2131230932);
        materialButton.setText(2131821036);
        materialButton.setBackgroundColor(listAdapter.activity.getResources().getColor(2131034310));
        materialButton.setTextColor(listAdapter.activity.getResources().getColor(2131034294));
        materialButton2.setText(2131820953);
        materialButton2.setBackgroundColor(listAdapter.activity.getResources().getColor(2131034496));
        materialButton2.setTextColor(listAdapter.activity.getResources().getColor(R.color.white));
        // The image source is one entry of the row's map in the adapter's _data list;
        // thumbnail(0.1f) first shows a version at a tenth of full size, and the result is
        // center-cropped to fill the ImageView.
        final RequestBuilder<Drawable> load = Glide.with(listAdapter.activity)
                .load(listAdapter._data.get(n).get(StringDecryptor.decrypt("GgUO"))).thumbnail(0.1f)
                .apply(RequestOptions.centerCropTransform());
        load.into(imageView);
        materialButton.setOnClickListener(new DialogDismissListener6(show));
        materialButton2.setOnClickListener(new SgameDownloadListener(listAdapter, show, n));
        // Dialog takes 90% of the screen width
        final WindowManager.LayoutParams attributes = show.getWindow().getAttributes();
        // Integer division runs before the multiplication: a width of 1080 gives 1080 / 10 = 108,
        // times 9 = 972, and 1085 drops its remainder and also gives 972.
        attributes.width = listAdapter.activity.getResources().getDisplayMetrics().widthPixels / 10 * 9;
        show.getWindow().setAttributes(attributes);
    }
    
    public IconPreviewClickListener(ToolSgameActivity.Recyclerview2Adapter adapter, int n) {
        this.adapter = adapter;
        position = n;
    }
}
