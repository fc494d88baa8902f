package zzy.devicetool;

import OooO0oO.OooO0O0.OooO0OO_2;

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
        String s = StringDecryptor.decrypt("");
        target.adContainer = OooO0OO_2.OooO00o(OooO0OO_2.OooO0O0(source, R.id.ad_container, s), R.id.ad_container, s, FrameLayout.class);
        String s1 = StringDecryptor.decrypt("");
        target.adView = OooO0OO_2.OooO00o(OooO0OO_2.OooO0O0(source, R.id.ad_view, s1), R.id.ad_view, s1, AdView.class);
        String s2 = StringDecryptor.decrypt("");
        target.toolbar = OooO0OO_2.OooO00o(OooO0OO_2.OooO0O0(source, R.id.toolbar, s2), R.id.toolbar, s2, Toolbar.class);
        String s3 = StringDecryptor.decrypt("");
        target.rv = OooO0OO_2.OooO00o(OooO0OO_2.OooO0O0(source, R.id.rv, s3), R.id.rv, s3, RecyclerView.class);
    }

    @Override
    public void unbind() {
    }
}
