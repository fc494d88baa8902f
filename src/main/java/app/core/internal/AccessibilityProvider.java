package app.core.internal;

/** Optional accessibility source a web view may be made with (WebViewFactory.createWebView; every caller passes none). */
public interface AccessibilityProvider {
}
