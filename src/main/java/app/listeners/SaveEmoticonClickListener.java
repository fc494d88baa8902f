/*
 * Handles the save action of an emoticon dialog. It closes the dialog, shows the shared loading
 * indicator, and runs SaveEmoticonRunnable on a new thread so the file copy stays off the UI
 * thread.
 */
package app.listeners;

import app.ads2.AppUtils;
import android.view.View;
import android.widget.ImageView;

import zzy.devicetool.ToolEmoticonActivity;

public final class SaveEmoticonClickListener implements View.OnClickListener {
    public final ToolEmoticonActivity.Recyclerview1Adapter adapter;
    public final androidx.appcompat.app.AlertDialog dialog;
    public final ImageView imageView;
    public final int index;

    public SaveEmoticonClickListener(ToolEmoticonActivity.Recyclerview1Adapter adapter,
                                     androidx.appcompat.app.AlertDialog dialog,
                                     ImageView imageView, int index) {
        this.adapter = adapter;
        this.dialog = dialog;
        this.imageView = imageView;
        this.index = index;
    }

    @Override
    public void onClick(View view) {
        ToolEmoticonActivity.Recyclerview1Adapter adapter = this.adapter;
        androidx.appcompat.app.AlertDialog dialog = this.dialog;
        ImageView imageView = this.imageView;
        int index = this.index;

        // The dismiss comes before the try, so the dialog closes even if showing the loader or
        // starting the thread throws.
        dialog.dismiss();
        try {
            app.ads2.AppUtils.showLoading(adapter.activity);
            java.lang.Thread thread = new java.lang.Thread(new app.listeners.SaveEmoticonRunnable(adapter, imageView, index));
            thread.start();
        } catch (Exception unused) {
        }
    }

}
