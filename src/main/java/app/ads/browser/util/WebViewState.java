/*
 * Process-wide slot for a shared instance and a user agent string.
 */
package app.ads.browser.util;

public final class WebViewState {
    public static WebViewState instance;
    public String userAgent;
}
