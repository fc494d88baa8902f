// Replacement for the AgentWeb library (not on Maven Central): puts a WebView with a thin load-progress bar into a
// parent view and holds it.
package com.just.agentweb;

import android.app.Activity;
import android.content.res.ColorStateList;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

public class DefaultWebCreator implements WebCreator {
    private final WebView mWebView;

    /** A WebView in `parent`; the bar (when indicatorColor is set) shows the load progress; `client` gets titles. */
    DefaultWebCreator(Activity activity, ViewGroup parent, ViewGroup.LayoutParams params,
            Integer indicatorColor, android.webkit.WebChromeClient client) {
        FrameLayout frame = new FrameLayout(activity);
        WebView webView = new WebView(activity);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.setWebViewClient(new WebViewClient());
        frame.addView(webView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        ProgressBar bar = null;
        if (indicatorColor != null) {
            bar = new ProgressBar(activity, null, android.R.attr.progressBarStyleHorizontal);
            bar.setMax(100);
            bar.setProgressTintList(ColorStateList.valueOf(indicatorColor));
            int height = (int) (3 * activity.getResources().getDisplayMetrics().density);
            frame.addView(bar, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height, Gravity.TOP));
        }
        final ProgressBar progress = bar;
        webView.setWebChromeClient(new android.webkit.WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                if (progress != null) {
                    progress.setProgress(newProgress);
                    progress.setVisibility(newProgress >= 100 ? View.GONE : View.VISIBLE);
                }
                if (client != null) {
                    client.onProgressChanged(view, newProgress);
                }
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                if (client != null) {
                    client.onReceivedTitle(view, title);
                }
            }
        });
        parent.addView(frame, params);
        mWebView = webView;
    }

    @Override
    public WebView getWebView() {
        return mWebView;
    }
}
