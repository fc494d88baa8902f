/*
 * Supplier that tries to build an AdSession3 for a WebView from app identity, a token and
 * configured kinds parsed through KindParser. When any check fails it logs a warning through
 * Logger2 and returns null instead of a session.
 */
package app.core.internal;

import android.webkit.WebView;

import app.listeners.StringDecryptor;

public final class WebViewLoader2 implements ResultSupplier {

    public final String appId;

    public final String appVersion;

    public final String emptyValue;

    public final String prefix;

    public final SessionMode loaderConfig;

    public final ContentKind settings;

    public final String token;

    public final String scope;

    public WebViewLoader2(final String appId, final String appVersion, final String token, final SessionMode format, final WebView view, final String scope, final ContentKind settings) {
        this.appId = appId;
        this.appVersion = appVersion;
        this.prefix = StringDecryptor.decrypt("");
        this.token = token;
        this.loaderConfig = format;
        this.view = view;
        this.scope = scope;
        this.emptyValue = "";
        this.settings = settings;
    }

    @Override
    public Object get() {
        final String value = StringDecryptor.decrypt("");
        final SessionPartner create = SessionPartner.create(appId, appVersion);
        final FormatSpec.Encoding status = KindParser.parseSourceKind(value);
        final FormatSpec.Encoding status2 = KindParser.parseSourceKind(token);
        final FormatSpec.Mode format = KindParser.parseContentKind(loaderConfig.contentKind);
        final String message;
        // Checks run in order: first an unknown encoding for the fixed StringDecryptor value, then
        // a content kind that does not parse (the message includes loaderConfig), then
        // SOURCE_REQUIRED with an unknown token encoding (the message includes the token). A
        // session is built only when none of them hits.
        if (status == FormatSpec.Encoding.UNKNOWN) {
            message = StringDecryptor.decrypt("");
        } else if (format == null) {
            message = StringDecryptor.decrypt("").concat(String.valueOf(loaderConfig));
        } else if (format == FormatSpec.Mode.SOURCE_REQUIRED && status2 == FormatSpec.Encoding.UNKNOWN) {
            message = StringDecryptor.decrypt("").concat(String.valueOf(token));
        } else {
            // The scope string becomes the WebViewContext name with ViewMode.DEFAULT. FormatSpec
            // combines the mode, the parsed settings format and both encodings.
            final WebViewContext context = new WebViewContext(create, view, scope, ViewMode.DEFAULT);
            final FormatSpec create2 = FormatSpec.create(format, KindParser.parseFormat(settings.format), status, status2);
            return AdSession3.create(create2, context);
        }
        Logger2.warn(message);
        return null;
    }

    public final WebView view;

}
