package zzy.devicetool;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.gms.ads.AdView;
import com.google.android.material.button.MaterialButton;

/** The binding of NetWorkTestActivity's @BindView fields and its @OnClick views (back, start, share). */
public class NetWorkTestActivity_ViewBinding implements Unbinder {
    private NetWorkTestActivity target;
    private View backView;
    private View startView;
    private View shareView;

    @UiThread
    public NetWorkTestActivity_ViewBinding(final NetWorkTestActivity target, View source) {
        this.target = target;
        target.adView = Utils.findRequiredViewAsType(source, R.id.ad_view, "field 'adView'", AdView.class);
        target.adContainer = Utils.findRequiredViewAsType(source, R.id.ad_container, "field 'adContainer'", FrameLayout.class);
        target.errorBox = Utils.findRequiredViewAsType(source, R.id.error_box, "field 'errorBox'", RelativeLayout.class);
        target.mWebView = Utils.findRequiredViewAsType(source, R.id.mWebView, "field 'mWebView'", WebView.class);
        target.ipAddress = Utils.findRequiredViewAsType(source, R.id.ip_address, "field 'ipAddress'", TextView.class);
        target.networkType = Utils.findRequiredViewAsType(source, R.id.network_type, "field 'networkType'", TextView.class);
        target.speed = Utils.findRequiredViewAsType(source, R.id.speed, "field 'speed'", TextView.class);
        target.process = Utils.findRequiredViewAsType(source, R.id.process, "field 'process'", TextView.class);
        target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
        startView = Utils.findRequiredView(source, 2131230931, "field 'button1' and method 'onClick'");
        target.button1 = Utils.castView(startView, 2131230931, "field 'button1'", MaterialButton.class);
        backView = Utils.findRequiredView(source, 2131230883, "method 'onClick'");
        shareView = Utils.findRequiredView(source, 2131231571, "method 'onClick'");
        DebouncingOnClickListener click = new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        };
        startView.setOnClickListener(click);
        backView.setOnClickListener(click);
        shareView.setOnClickListener(click);
    }

    @Override
    public void unbind() {
        if (target == null) {
            return;
        }
        target = null;
        startView.setOnClickListener(null);
        backView.setOnClickListener(null);
        shareView.setOnClickListener(null);
    }
}
