/*
 * Wallpaper grid item click handler that opens the wallpaper detail screen for the tapped
 * position. It passes two string fields from that row's map as extras. It starts the screen for a
 * result with request code 1, so the grid activity can act when it returns.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import java.util.Objects;

import zzy.devicetool.ToolWallpaper1Activity;
import zzy.devicetool.ToolWallpaperActivity;

public final class WallpaperItemClickListener2 implements View.OnClickListener {
    public final ToolWallpaperActivity.Recyclerview1Adapter adapter;
    public final int position;

    public WallpaperItemClickListener2(ToolWallpaperActivity.Recyclerview1Adapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        ToolWallpaperActivity.Recyclerview1Adapter a = adapter;
        int p = position;
        Objects.requireNonNull(a);
        Intent intent1 = new Intent();
        intent1.setClass(a.activity, ToolWallpaper1Activity.class);
        // The String casts need both fields to be strings or null; a missing key sends a null
        // extra, and a position outside _data throws.
        intent1.putExtra(StringDecryptor.decrypt(""), (String) a._data.get(p).get(StringDecryptor.decrypt("")));
        intent1.putExtra(StringDecryptor.decrypt(""), (String) a._data.get(p).get(StringDecryptor.decrypt("")));
        a.activity.startActivityForResult(intent1, 1);
    }
}
