package app.listeners;

import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.appcompat.app.AlertDialog;

import com.bytedance.sdk.openadsdk.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import java.util.Objects;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import zzy.devicetool.ToolWallpaper1Activity;

/**
 * Opens a preview dialog when a wallpaper grid item is clicked. It inflates a layout holding an
 * image and two buttons, styles both buttons the same way and loads the item's image into the
 * layout with Glide. The first button gets an ApplyWallpaperClickListener and the second a
 * ConfirmItemClickListener, each given the dialog and the same position. Finally, the dialog width
 * is set to nine tenths of the screen width.
 */
public final class WallpaperItemClickListener implements View.OnClickListener {
    public final ToolWallpaper1Activity.Recyclerview1Adapter adapter;
    public final int position;

    @Override
    public final void onClick(View view) {
        ToolWallpaper1Activity.Recyclerview1Adapter adapter = this.adapter;
        int position = this.position;
        Objects.requireNonNull(adapter);
        AlertDialog create = new MaterialAlertDialogBuilder(adapter.activity).create();
        View inflate1 = View.inflate(adapter.activity, 2131427538, null);
        create.setView(inflate1);
        // The dialog is shown right after its view is set, and the buttons, image and width are
        // configured on the visible dialog.
        create.show();
        ImageView imageView = inflate1.findViewById(2131231174);
        MaterialButton materialButton = inflate1.findViewById(2131230931);
        MaterialButton materialButton2 = inflate1.findViewById(2131230932);
        materialButton.setText(2131821431);
        materialButton.setBackgroundColor(adapter.activity.getResources().getColor(2131034496));
        materialButton.setTextColor(adapter.activity.getResources().getColor(R.color.white));
        materialButton2.setText(2131820955);
        materialButton2.setBackgroundColor(adapter.activity.getResources().getColor(2131034496));
        materialButton2.setTextColor(adapter.activity.getResources().getColor(R.color.white));
        {
            // The value stored under the "GgUO" key is passed straight to Glide. A thumbnail at
            // one tenth of full size appears first while the full image loads.
            Glide.with(adapter.activity)
                .load(adapter._data.get(position).get(StringDecryptor.decrypt("GgUO")))
                .thumbnail(0.1f)
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .into(imageView);
        }
        materialButton.setOnClickListener(new ApplyWallpaperClickListener(adapter, create, position));
        materialButton2.setOnClickListener(new ConfirmItemClickListener(adapter, create, position));
        {
            WindowManager.LayoutParams localpara = create.getWindow().getAttributes();
            int screen_width = adapter.activity.getResources().getDisplayMetrics().widthPixels;
            // Integer division runs before the multiplication. For example, 1080 / 10 = 108 and
            // 108 * 9 = 972 pixels, and a width of 1085 also gives 972 because the remainder is
            // dropped.
            localpara.width = (screen_width / 10 * 9);
            create.getWindow().setAttributes(localpara);
        }
    }

    public WallpaperItemClickListener(ToolWallpaper1Activity.Recyclerview1Adapter param, int param1) {
        adapter = param;
        position = param1;
    }
}
