/*
 * Creates an AdSession3 for a WebView on demand. get parses a source kind, a content kind and a
 * format from stored values and creates a session only when they fit together. On every other path
 * it logs a warning and returns null. The constructor only stores its arguments along with two
 * decrypted strings and one empty string.
 */
package app.core.internal;

import android.webkit.WebView;

import app.listeners.StringDecryptor;

public final class WebViewLoader3 implements ResultSupplier {
    public final String suffix = StringDecryptor.decrypt("");
    public final String name;
    public final String prefix;
    public final SessionMode settings;
    public final String url;
    public final WebView webView;
    public final String token;
    public final String extra;
    public final ContentKind config;

    public WebViewLoader3(String string, SessionMode loaderSettings, String string2, WebView webView, String string3, ContentKind loaderConfig) {
        this.name = string;
        this.prefix = StringDecryptor.decrypt("");
        this.settings = loaderSettings;
        this.url = string2;
        this.webView = webView;
        this.token = string3;
        this.extra = "";
        this.config = loaderConfig;
    }

    @Override
    public final Object get() {
        String string2 = this.name;
        SessionMode loaderSettings = this.settings;
        String string3 = this.url;
        WebView webView = this.webView;
        String string4 = this.token;
        ContentKind loaderConfig = this.config;
        String string5 = StringDecryptor.decrypt("");
        SessionPartner partner = SessionPartner.create(StringDecryptor.decrypt(""), string2);
        // The source kind comes from a decrypted constant, not from any argument.
        FormatSpec.Encoding sourceKind = KindParser.parseSourceKind(string5);
        FormatSpec.Mode contentKind = KindParser.parseContentKind(loaderSettings.contentKind);
        FormatSpec.Encoding noSource = FormatSpec.Encoding.UNKNOWN;
        AdSession3 adSession3 = null;
        String string;
        // An unknown source kind ends at once with a fixed warning, and the content kind is never
        // checked.
        if (sourceKind == noSource) {
            string = StringDecryptor.decrypt("");
        } else {
            String detail;
            String detailPrefix;
            // A content kind that cannot be parsed gives a warning that includes the settings'
            // string form.
            if (contentKind == null) {
                detail = String.valueOf(loaderSettings);
                detailPrefix = "";
            } else {
                FormatSpec.Encoding urlSourceKind = KindParser.parseSourceKind(string3);
                // A session is created unless the content kind requires a source and the URL
                // parses to UNKNOWN; for example, SOURCE_REQUIRED with such a URL falls through to
                // a warning that names the URL.
                if (contentKind != FormatSpec.Mode.SOURCE_REQUIRED || urlSourceKind != noSource) {
                    WebViewContext webViewContext = new WebViewContext(partner, webView, string4, ViewMode.DEFAULT);
                    // FormatSpec takes the content kind, the parsed format, the constant's source
                    // kind and the URL's source kind, in that order.
                    return AdSession3.create(FormatSpec.create(contentKind, KindParser.parseFormat(loaderConfig.format), sourceKind, urlSourceKind), webViewContext);
                }
                detail = String.valueOf(string3);
                detailPrefix = "";
            }
            string = StringDecryptor.decrypt(detailPrefix).concat(detail);
        }
        // Only the failure paths reach this point, and adSession3 is still null there.
        Logger2.warn(string);
        return adSession3;
    }
}
