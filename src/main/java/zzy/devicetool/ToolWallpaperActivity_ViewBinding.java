/*
 * Connects ToolWallpaperActivity to its inflated layout. The constructor finds four required views
 * by id in source, casts each to its field's type and stores it on the activity. It also attaches
 * a debouncing click listener to the wallpapersbtn view that forwards to target.onClick, and keeps
 * that view in clickView so unbind can detach it.
 */
package zzy.devicetool;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import app.listeners.StringDecryptor;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.google.android.gms.ads.AdView;

public class ToolWallpaperActivity_ViewBinding implements Unbinder {

    @UiThread
    public ToolWallpaperActivity_ViewBinding(final ToolWallpaperActivity target, View source) {
        // findRequiredView and castView throw when an id is absent or the view has another type,
        // so a layout mismatch fails here at bind time.
        target.toolbar = Utils.castView(Utils.findRequiredView(source, R.id.toolbar, StringDecryptor.decrypt("")), R.id.toolbar, StringDecryptor.decrypt(""), Toolbar.class);
        target.adContainer = Utils.castView(Utils.findRequiredView(source, R.id.adContainer, StringDecryptor.decrypt("")), R.id.adContainer, StringDecryptor.decrypt(""), FrameLayout.class);
        target.adView = Utils.castView(Utils.findRequiredView(source, R.id.adView, StringDecryptor.decrypt("")), R.id.adView, StringDecryptor.decrypt(""), AdView.class);
        target.rv = Utils.castView(Utils.findRequiredView(source, R.id.rv, StringDecryptor.decrypt("")), R.id.rv, StringDecryptor.decrypt(""), RecyclerView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.wallpapersbtn, StringDecryptor.decrypt(""));
        clickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }
    
    public View clickView;

    @Override
    public void unbind() {
        // Only the click listener and clickView are cleared; the activity's view fields keep their
        // references.
        clickView.setOnClickListener(null);
        clickView = null;
    }
}
