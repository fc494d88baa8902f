/*
 * Shows one fixed web page in a WebViewUtil view and offers a back control. initParms switches off
 * the base activity's permission request and ad loading flags, initData loads the page, and
 * initListener makes the back layout finish the activity.
 */
package zzy.devicetool.ui.setting;

import app.listeners.StringDecryptor;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.bytedance.sdk.openadsdk.R;

import zzy.devicetool.base.BaseActivity;

public class WebViewActivity extends BaseActivity {

    @BindView(R.id.webview)
    public WebViewUtil mWebView;

    @BindView(R.id.back)
    public LinearLayout back;

    /**
     * Initialized once per instance, when the activity object is built, so the value is ready
     * before initData loads it.
     */
    private final String path = StringDecryptor.decrypt("");

    @Override
    public int initContentView() {
        return 2131427497;
    }

    @Override
    public void initData() {
        mWebView.loadUrl(path);
    }

    @Override
    public void initListener() {
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void initParms(Bundle parms, Bundle savedInstanceState) {
        isRequestPermission = false;
        isLoadAd = false;
    }


}
