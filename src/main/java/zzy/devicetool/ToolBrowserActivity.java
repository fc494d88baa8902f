/*
 * Shows a web page inside an AgentWeb view, with a toolbar menu to reload, copy the current
 * address, or pass it on in an intent. onCreate reads the start address and a heading from the
 * launching intent, styles the system bars and makes the toolbar the action bar. It then builds
 * the web view inside root and loads the address. The resulting AgentWeb instance is kept in
 * mAgentWeb, which the back and menu handlers use afterwards. The BaseActivity hooks supply the
 * layout id and load a banner ad.
 */
package zzy.devicetool;

import com.gyf.immersionbar.ImmersionBar;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.PreAgentWeb;
import com.just.agentweb.WebChromeClient;
import com.tapadoo.alerter.Alerter;

import app.listeners.FinishClickListener;
import app.listeners.StringDecryptor;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.bytedance.sdk.openadsdk.R;
import com.google.android.gms.ads.AdView;

import zzy.devicetool.base.BaseActivity;

public class ToolBrowserActivity extends BaseActivity {
    @BindView(2131230839)
    public FrameLayout adContainer;
    @BindView(2131230840)
    public FrameLayout adTopContainer;
    @BindView(2131230841)
    public AdView adTopView;
    @BindView(2131230842)
    public AdView adView;
    /**
     * Set at the end of onCreate. onBackPressed and onOptionsItemSelected dereference it, so both
     * rely on onCreate having completed.
     */
    private AgentWeb mAgentWeb;
    @BindView(2131231524)
    public LinearLayout root;
    @BindView(2131231735)
    public Toolbar toolbar;
    private WebChromeClient mWebChromeClient = new WebChromeClient() {
        @Override // android.webkit.WebChromeClient
        public void onReceivedTitle(WebView webView, String str) {
            super.onReceivedTitle(webView, str);
        }
    };

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The first value of the start address comes from getStringExtra. A non-empty value under
        // the extras key below replaces it, while an empty or missing value keeps the first.
        String stringExtra = getIntent().getStringExtra(StringDecryptor.decrypt(""));
        Bundle extras2 = getIntent().getExtras();
        // The heading defaults to the app name and is replaced only by a non-null, non-empty
        // extra. For example, an extra holding a zero-length string leaves the app name shown.
        String string = getString(R.string.app_name);
        if (extras2 != null) {
            String string2 = extras2.getString(StringDecryptor.decrypt(""));
            if (string2 != null && !string2.isEmpty()) {
                stringExtra = string2;
            }
            String string3 = extras2.getString(StringDecryptor.decrypt(""));
            if (string3 != null && !string3.isEmpty()) {
                string = string3;
            }
        }
        ((TextView) findViewById(androidx.media.R.id.title)).setText(string);
        ImmersionBar with = ImmersionBar.with(this);
        with.statusBarDarkFont(true);
        with.statusBarColor(2131034165);
        with.navigationBarColor(2131034168);
        with.fitsSystemWindows(true);
        with.init();
        // The toolbar's own title is blanked, and the heading goes into the separate title view
        // set above.
        this.toolbar.setTitle("");
        setSupportActionBar(this.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        this.toolbar.setNavigationOnClickListener(new FinishClickListener(this));
        // In LayoutParams(-1, -1), -1 is MATCH_PARENT in both directions, so the web view fills
        // root.
        AgentWeb.CommonBuilder builder = AgentWeb.with(this).setAgentWebParent(this.root, new LinearLayout.LayoutParams(-1, -1))
                .useDefaultIndicator(Color.parseColor(StringDecryptor.decrypt("")));
        // attach the chrome client before the web view is built
        builder.setWebChromeClient(this.mWebChromeClient);
        // createAgentWeb, ready and go run in this order. go takes the start address and returns
        // the instance used from here on.
        PreAgentWeb prepared = builder.createAgentWeb();
        prepared.ready();
        this.mAgentWeb = prepared.go(stringExtra);
        // Mode 2 is View.OVER_SCROLL_NEVER. The user agent is then reset to the system default for
        // this context.
        this.mAgentWeb.getWebCreator().getWebView().setOverScrollMode(2);
        this.mAgentWeb.getWebCreator().getWebView().getSettings().setUserAgentString(WebSettings.getDefaultUserAgent(this));
    }

    @Override // zzy.devicetool.base.BaseActivity
    public int initContentView() {
        return 2131427401;
    }

    @Override // zzy.devicetool.base.BaseActivity
    public void initData() {
    }

    @Override // zzy.devicetool.base.BaseActivity
    public void initListener() {
    }

    @Override // zzy.devicetool.base.BaseActivity
    public void initParms(Bundle bundle, Bundle bundle2) {
        // Hands the adView and adContainer pair to BaseActivity's loadBannerAd.
        loadBannerAd(this.adView, this.adContainer);
    }

    @Override // androidx.activity.ComponentActivity, android.app.Activity
    public void onBackPressed() {
        // back() reports whether the web view took the back step itself, and only when it did not
        // does the activity close.
        if (!this.mAgentWeb.back()) {
            finish();
        }
    }

    @Override // android.app.Activity
    public boolean onCreateOptionsMenu(Menu menu) {
        // onOptionsItemSelected checks for ids 0, 1 and 2. Only the first item has an icon, and
        // mode 2 shows it as an action at all times.
        menu.add(0, 0, 0, 2131821006).setIcon(2131165410).setShowAsAction(2);
        menu.add(0, 1, 0, 2131821086);
        menu.add(0, 2, 0, 2131821070);
        // Tints each icon that is present white (-1 is 0xFFFFFFFF). The two text-only items have
        // no icon, so the null check skips them.
        for (int i = 0; i < menu.size(); i++) {
            Drawable icon = menu.getItem(i).getIcon();
            if (icon != null) {
                icon.setTint(-1);
            }
        }
        return super.onCreateOptionsMenu(menu);
    }

    @Override // android.app.Activity
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        int itemId = menuItem.getItemId();
        String str = (String) menuItem.getTitle();
        // The checks are separate ifs, but the ids differ, so at most one branch runs. Any other
        // id, such as the home button, only reaches the superclass.
        if (itemId == 0) {
            this.mAgentWeb.getWebCreator().getWebView().reload();
        }
        if (itemId == 1) {
            ((ClipboardManager) getSystemService(StringDecryptor.decrypt(""))).setPrimaryClip(ClipData.newPlainText(StringDecryptor.decrypt(""), this.mAgentWeb.getWebCreator().getWebView().getUrl()));
            Alerter create = Alerter.create(this);
            create.setTitle(2131821084);
            create.setText(2131821519);
            create.setBackgroundColorInt(getResources().getColor(2131034442));
            create.show();
        }
        if (itemId == 2) {
            // Builds an intent whose data is the current address and starts it with the action
            // read just below.
            Uri parse = Uri.parse(this.mAgentWeb.getWebCreator().getWebView().getUrl());
            Intent intent = new Intent();
            intent.setAction(StringDecryptor.decrypt(""));
            intent.setData(parse);
            startActivity(intent);
        }
        return super.onOptionsItemSelected(menuItem);
    }
}
