package zzy.devicetool.ui.setting;

import app.listeners.StringDecryptor;

import android.os.Bundle;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import zzy.devicetool.R;
import zzy.devicetool.base.BaseActivity;

/**
 * Shows the user agreement in a WebView; back closes the page.
 */
public class ProtocolActivityActivity extends BaseActivity {

    @BindView(R.id.back)
    public LinearLayout back;

    @BindView(R.id.agreen_text)
    public TextView agreenText;

    @BindView(R.id.mWebView)
    public WebView mWebView;

    @Override
    public int initContentView() {
        return R.layout.activity_protocol;
    }

    @Override
    public void initParms(Bundle parms, Bundle savedInstanceState) {
        isRequestPermission = false;
        isLoadAd = false;
    }

    @Override
    public void initData() {
        agreenText.setText(R.string.setting_agreement);
        mWebView.loadUrl(StringDecryptor.decrypt(""));
    }

    @Override
    public void initListener() {
        back.setOnClickListener(v -> finish());
    }
}
