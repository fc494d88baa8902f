/*
 * Displays an app's privacy policy in a WebView for one download id passed in the launch intent.
 * loadIntentData resolves the id to an AdInfoModel and takes the policy URL from the model, or
 * from the global settings when the model's URL is empty. onCreate finishes the activity if no
 * model is found. Otherwise initViews configures the WebView, installs a client that limits
 * navigation by URL scheme and handles loss of the render process, then loads the URL. The back
 * arrow and system back both report a referrer event with the ad id before leaving.
 */
package com.ss.android.downloadlib.addownload.compliance;

import app.listeners.StringDecryptor;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.RenderProcessGoneDetail;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;

import com.bytedance.sdk.openadsdk.R;
import com.ss.android.downloadlib.addownload.AdDownloadGlobals;
import com.ss.android.downloadlib.addownload.model.AdInfoModel;
import com.ss.android.downloadlib.analytics.DownloadLogger;
import com.ss.android.socialbase.appdownloader.AppInstallUtils;

public class AppPrivacyPolicyActivity extends Activity {

    private WebView webView;
    private ImageView backButton;
    private String privacyUrl;
    private long downloadId;
    private long adId;

    public static long getAdId(AppPrivacyPolicyActivity activity) {
        return activity.adId;
    }

    public static void start(Activity activity, long id) {
        Intent intent = new Intent(activity, AppPrivacyPolicyActivity.class);
        intent.putExtra(StringDecryptor.decrypt(""), id);
        activity.startActivity(intent);
    }

    /**
     * Removes three JavaScript interfaces by decrypted name; any Throwable is swallowed so setup
     * continues.
     */
    private void removeJsInterfaces(WebView webView) {
        try {
            webView.removeJavascriptInterface(StringDecryptor.decrypt(""));
            webView.removeJavascriptInterface(StringDecryptor.decrypt(""));
            webView.removeJavascriptInterface(StringDecryptor.decrypt(""));
        } catch (Throwable e) {
        }
    }

    /**
     * A missing extra gives download id 0. Returning false makes onCreate finish before any view
     * is set up.
     */
    private boolean loadIntentData() {
        downloadId = getIntent().getLongExtra(StringDecryptor.decrypt(""),
                0L);
        AdInfoModel model = AdInfoManager.getInstance().getAdInfo(downloadId);
        if (model == null) return false;
        adId = model.adId;
        privacyUrl = model.privacyPolicyUrl;
        // A null or empty model URL falls back to a settings string read with a decrypted key and
        // a decrypted default.
        if (TextUtils.isEmpty(privacyUrl)) {
            privacyUrl = AdDownloadGlobals.getSettings().optString(
                            StringDecryptor.decrypt(""),
                            StringDecryptor.decrypt(""));
        }
        return true;
    }

    private void initViews() {
        backButton = findViewById(R.id.iv_privacy_back);
        webView = findViewById(R.id.privacy_webview);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ComplianceEvents.reportReferrer(StringDecryptor.decrypt(""), getAdId(AppPrivacyPolicyActivity.this));
                finish();
            }
        });
        {
            // File access is off, and JavaScript and DOM storage are on. Pinch zoom works with the
            // on-screen zoom buttons hidden, and overview mode with a wide viewport fits wide
            // pages to the screen width.
            WebSettings settings = webView.getSettings();

            settings.setDefaultFontSize(16);
            settings.setAllowFileAccess(false);

            settings.setCacheMode(WebSettings.LOAD_DEFAULT);
            settings.setJavaScriptEnabled(true);
            settings.setDomStorageEnabled(true);
            settings.setMixedContentMode(0);

            settings.setSupportZoom(true);
            settings.setBuiltInZoomControls(true);
            settings.setDisplayZoomControls(false);

            settings.setSavePassword(false);

            settings.setLoadWithOverviewMode(true);
            settings.setUseWideViewPort(true);
        }
        webView.setWebViewClient(new WebViewClient() {

            // The request overload serves API 21 and later, and the String overload serves older
            // releases; both route to handleUrl so one rule decides.
            @Override
            @TargetApi(Build.VERSION_CODES.LOLLIPOP)
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                return handleUrl(request.getUrl());
            }

            @SuppressWarnings("deprecation")
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                return handleUrl(Uri.parse(url));
            }

            // Blocks loading of any scheme other than the two allowed ones
            private boolean handleUrl(Uri uri) {
                String scheme = uri.getScheme();
                return !StringDecryptor.decrypt("").equals(scheme)
                        && !StringDecryptor.decrypt("").equals(scheme);
            }

            @Override
            public boolean onRenderProcessGone(WebView view, RenderProcessGoneDetail detail) {
                // Below API 26 the default handling is used.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                    return super.onRenderProcessGone(view, detail);
                }

                // Both branches log, detach and destroy the WebView, and return true. Returning
                // true tells the system the app handled the render-process loss, so the app
                // process is not killed.
                if (!detail.didCrash()) {
                    DownloadLogger.log(StringDecryptor.decrypt(""));
                    if (view != null) {
                        ViewGroup parent = (ViewGroup) view.getParent();
                        parent.removeView(view);
                        view.destroy();
                    }
                    return true;
                } else {
                    DownloadLogger.log(StringDecryptor.decrypt(""));
                    if (view != null) {
                        ViewGroup parent = (ViewGroup) view.getParent();
                        parent.removeView(view);
                        view.destroy();
                    }
                    return true;
                }
            }
        });
        // The interfaces are removed before loadUrl, so the loaded page cannot reach them.
        removeJsInterfaces(webView);
        webView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        // Loads the URL from loadIntentData, which is either the model's URL or the settings
        // fallback.
        webView.loadUrl(privacyUrl);
    }

    @Override
    public void onBackPressed() {
        // Reports a referrer event with the ad id before the default back handling finishes the
        // activity.
        ComplianceEvents.reportReferrer(StringDecryptor.decrypt(""), adId);
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ttdownloader_activity_app_privacy_policy);
        if (loadIntentData()) {
            initViews();
        } else {
            AppInstallUtils.finishActivity(this);
        }
    }

}
