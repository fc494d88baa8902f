package app.core.internal;

import ads.banner.internal.ParcelHolder;
import android.content.Context;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.webkit.WebSettings;
import app.sdk.ads.core.webview.client.ScrollController;
import common.util.ParcelUtils;
import app.listeners.StringDecryptor;

import java.util.Map;
import java.util.Objects;

public final class WebViewConfigurer implements Handler2 {
    public final View view;
    public final OverlayFactory handler;
    public final WindowManager windowManager;

    public WebViewConfigurer(OverlayFactory handler, View view, WindowManager windowManager) {
        this.handler = handler;
        this.view = view;
        this.windowManager = windowManager;
    }

    @Override
    public final void handle(Object webView, Map params) {
        OverlayFactory factory = handler;
        BrowserWebView browserWebView = (BrowserWebView) webView;
        Objects.requireNonNull(factory);
        ScrollTarget pageClient = browserWebView.getCompositeListener();
        ((ScrollController) pageClient).loadCallback = new HeaderCallback(factory, params);
        if (params != null) {
            Context context = view.getContext();
            ParcelHolder holder = ParcelHolder.instance;
            int width = OverlayFactory.resolveDimension(context, (String) params.get(StringDecryptor.decrypt("")),
                    (Integer) holder.parcelHelpers.get(Flags3.OVERLAY_WIDTH));
            int height = OverlayFactory.resolveDimension(context, (String) params.get(StringDecryptor.decrypt("")),
                    (Integer) holder.parcelHelpers.get(Flags3.OVERLAY_HEIGHT));
            int x = OverlayFactory.resolveDimension(context, (String) params.get(StringDecryptor.decrypt("")), 0);
            int y = OverlayFactory.resolveDimension(context, (String) params.get(StringDecryptor.decrypt("")), 0);
            browserWebView.setAdSize(ResultState.of(width, height));
            try {
                WebSettings settings = browserWebView.getWebView().getSettings();
                settings.setUseWideViewPort((Boolean) holder.parcelHelpers.get(Flags3.OVERLAY_WIDE_VIEWPORT));
                WebSettings settings1 = browserWebView.getWebView().getSettings();
                settings1.setLoadWithOverviewMode((Boolean) holder.parcelHelpers.get(Flags3.OVERLAY_OVERVIEW_MODE));
            } catch (NullPointerException e) {
                // keep the default settings
            }
            WindowManager.LayoutParams layoutParams = ParcelUtils.createOverlayParams();
            layoutParams.x = x;
            layoutParams.y = y;
            windowManager.updateViewLayout(browserWebView.getView(), layoutParams);
            String anchor = (String) params.get(StringDecryptor.decrypt(""));
            Rect rect = new Rect();
            if (view.getGlobalVisibleRect(rect)) {
                int edge = !StringDecryptor.decrypt("").equals(anchor)
                        && !StringDecryptor.decrypt("").equals(anchor) ? rect.top : rect.bottom;
                factory.scrollListener = new WindowPositionUpdater(view, browserWebView, anchor, layoutParams,
                        edge - y, windowManager);
                ViewTreeObserver viewTreeObserver = view.getViewTreeObserver();
                if (viewTreeObserver != null && viewTreeObserver.isAlive()) {
                    viewTreeObserver.addOnScrollChangedListener(factory.scrollListener);
                }
            }
            String url = (String) params.get(StringDecryptor.decrypt(""));
            if (!TextUtils.isEmpty(url)) {
                browserWebView.loadUrl(url);
            }
        }
    }
}
