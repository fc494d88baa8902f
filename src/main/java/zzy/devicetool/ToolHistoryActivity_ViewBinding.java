/*
 * Fills the four view fields of ToolHistoryActivity by looking each one up by id in the source
 * view and casting it to the field's type.
 */
package zzy.devicetool;

import butterknife.internal.Utils;

import app.listeners.StringDecryptor;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.google.android.gms.ads.AdView;

public class ToolHistoryActivity_ViewBinding implements Unbinder {
    @UiThread
    public ToolHistoryActivity_ViewBinding(ToolHistoryActivity target, View source) {
        // Each decoded string is the description ButterKnife puts in the exception it throws when
        // the view is missing or of another type. A layout without one of these ids therefore
        // fails during binding rather than later through a null field.
        String s = StringDecryptor.decrypt("");
        target.adContainer = Utils.castView(Utils.findRequiredView(source, R.id.ad_container, s), R.id.ad_container, s, FrameLayout.class);
        String s1 = StringDecryptor.decrypt("");
        target.adView = Utils.castView(Utils.findRequiredView(source, R.id.ad_view, s1), R.id.ad_view, s1, AdView.class);
        String s2 = StringDecryptor.decrypt("");
        target.toolbar = Utils.castView(Utils.findRequiredView(source, R.id.toolbar, s2), R.id.toolbar, s2, Toolbar.class);
        String s3 = StringDecryptor.decrypt("");
        target.rv = Utils.castView(Utils.findRequiredView(source, R.id.rv, s3), R.id.rv, s3, RecyclerView.class);
    }

    /**
     * Nothing is released here; the target keeps its views after unbind.
     */
    @Override
    public void unbind() {
    }
}
