// Replacement for the AgentWeb library (not on Maven Central): puts a WebView with a thin load-progress bar into a
// parent view, loads pages and goes back; the AgentWeb-like classes of the app are built on it.
package lib.web.core;

import android.app.Activity;
import android.content.res.ColorStateList;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

public final class WebViewFactory {
    private WebViewFactory() {
    }

    /** A WebView in `parent`; the bar (when indicatorColor is set) shows the load progress; `client` gets titles. */
    public static WebView create(Activity activity, ViewGroup parent, ViewGroup.LayoutParams params,
            Integer indicatorColor, WebChromeClient client) {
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
        webView.setWebChromeClient(new WebChromeClient() {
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
        return webView;
    }

    public static void load(WebView webView, String url) {
        if (url != null && !url.isEmpty()) {
            webView.loadUrl(url);
        }
    }

    /** Goes one page back; false when there is none. */
    public static boolean back(WebView webView) {
        if (webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return false;
    }
}
