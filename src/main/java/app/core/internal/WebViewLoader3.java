package app.core.internal;

import android.webkit.WebView;

import app.listeners.StringDecryptor;

public final class WebViewLoader3 implements SessionLoader {
    public final String suffix = StringDecryptor.decrypt("");
    public final String name;
    public final String prefix;
    public final LoaderSettings settings;
    public final String url;
    public final WebView webView;
    public final String token;
    public final String extra;
    public final LoaderConfig config;

    public WebViewLoader3(String string, LoaderSettings loaderSettings, String string2, WebView webView, String string3, LoaderConfig loaderConfig) {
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
    public final Object createSession() {
        String string2 = this.name;
        LoaderSettings loaderSettings = this.settings;
        String string3 = this.url;
        WebView webView = this.webView;
        String string4 = this.token;
        LoaderConfig loaderConfig = this.config;
        String string5 = StringDecryptor.decrypt("");
        SessionPartner partner = SessionPartner.create(StringDecryptor.decrypt(""), string2);
        SourceKind sourceKind = KindParser.parseSourceKind(string5);
        ContentKind contentKind = KindParser.parseContentKind(loaderSettings.contentKind);
        SourceKind noSource = SourceKind.NONE;
        AdSession3 adSession3 = null;
        String string;
        if (sourceKind == noSource) {
            string = StringDecryptor.decrypt("");
        } else {
            String detail;
            String detailPrefix;
            if (contentKind == null) {
                detail = String.valueOf(loaderSettings);
                detailPrefix = "";
            } else {
                SourceKind urlSourceKind = KindParser.parseSourceKind(string3);
                if (contentKind != ContentKind.SOURCE_REQUIRED || urlSourceKind != noSource) {
                    WebViewContext webViewContext = new WebViewContext(partner, webView, string4, AdType.WEB_VIEW);
                    return AdSession3.create(FormatSpec.create(contentKind, KindParser.parseFormat(loaderConfig.format), sourceKind, urlSourceKind), webViewContext);
                }
                detail = String.valueOf(string3);
                detailPrefix = "";
            }
            string = StringDecryptor.decrypt(detailPrefix).concat(detail);
        }
        Logger2.warn(string);
        return adSession3;
    }
}
