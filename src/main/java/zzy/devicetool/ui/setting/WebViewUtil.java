/*
 * A WebView that draws a thin green progress bar along its top edge and fills it as a page loads.
 * The constructor builds the bar, adds it as a child view, installs the clients and sets the page
 * options. The inner chrome client writes load progress into the outer progressBar field, so the
 * bar and the load callbacks share that one view.
 */
package zzy.devicetool.ui.setting;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ClipDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.AbsoluteLayout;
import android.widget.ProgressBar;

public class WebViewUtil extends WebView {
    public ProgressBar progressBar;

    public WebViewUtil(Context context, AttributeSet attrs) {
        super(context, attrs);

        // The horizontal style is used so that setProgress fills the bar from left to right.
        progressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
        // Alpha 235 of 255, so the green is nearly opaque.
        final int PROGRESS_COLOR = Color.argb(235, 2, 198, 94);

        //更改进度条颜色
        final ColorDrawable drawable = new ColorDrawable(); //颜色
        drawable.setColor(PROGRESS_COLOR);

        //进度条
        AbsoluteLayout.LayoutParams lp = new AbsoluteLayout.LayoutParams(AbsoluteLayout.LayoutParams.MATCH_PARENT,
                (int)(3 * context.getResources().getDisplayMetrics().density + 0.5f), 0, 0);
        // The height is 3dp turned into pixels, rounded by adding 0.5f and truncating: at density
        // 2.0 this is 6.5, which gives 6 px. The position (0,0) pins the bar to the top-left
        // corner.
        progressBar.setLayoutParams(lp);
        // The ClipDrawable shows the solid colour only up to the current level, clipped from the
        // left, so progress 40 shows 40% of the width.
        Drawable d = new ClipDrawable(drawable, Gravity.LEFT, ClipDrawable.HORIZONTAL);
        progressBar.setProgressDrawable(d);
        // This works because WebView is an AbsoluteLayout, which is why AbsoluteLayout params are
        // used above.
        addView(progressBar);
        // A plain WebViewClient keeps clicked links loading inside this view instead of handing
        // them to another app.
        WebViewUtil.this.setWebViewClient(new WebViewClient());
        // Without a chrome client, onProgressChanged is never delivered and the bar would not
        // move.
        WebViewUtil.this.setWebChromeClient(new ProgressChromeClient());

        final WebSettings webSettings = WebViewUtil.this.getSettings();
        //支持js
        webSettings.setJavaScriptEnabled(true);
        // Local files may be opened, but the next two settings stop file-URL pages from reading
        // other files or other origins.
        webSettings.setAllowFileAccess(true);
        webSettings.setAllowFileAccessFromFileURLs(false);
        webSettings.setAllowUniversalAccessFromFileURLs(false);
        // LOAD_NO_CACHE makes every load come from the network instead of the cache.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setSupportZoom(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setGeolocationEnabled(true);
        webSettings.setDomStorageEnabled(true);
    }

    @Override
    public void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
    }


    /**
     * This is an inner class, not a static one, because it needs the enclosing view's progressBar.
     */
    public class ProgressChromeClient extends WebChromeClient {
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            //设置网页加载的进度条
            if (newProgress == 100) {
                // At 100 the bar is removed from the layout. GONE, unlike INVISIBLE, takes no
                // space.
                progressBar.setVisibility(GONE);//加载完网页进度条消失
            } else {
                // A new load after a finished one starts below 100, so this brings back the bar
                // hidden earlier.
                if (progressBar.getVisibility() == GONE) {
                    progressBar.setVisibility(VISIBLE);
                }
                progressBar.setProgress(newProgress);//设置进度值
            }
            super.onProgressChanged(view, newProgress);
        }
    }

}
