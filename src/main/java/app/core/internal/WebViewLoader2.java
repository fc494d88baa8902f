package app.core.internal;

import android.webkit.WebView;

import app.listeners.StringDecryptor;

public final class WebViewLoader2 implements ResultSupplier {

    public final String appId;

    public final String appVersion;

    public final String emptyValue;

    public final String prefix;

    public final LoaderConfig loaderConfig;

    public final LoaderSettings settings;

    public final String token;

    public final String scope;

    public WebViewLoader2(final String appId, final String appVersion, final String token, final LoaderConfig format, final WebView view, final String scope, final LoaderSettings settings) {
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
        final RequestInfo create = RequestInfo.create(appId, appVersion);
        final Status status = ParseUtils.parseStatus(value);
        final Status status2 = ParseUtils.parseStatus(token);
        final FormatKind format = ParseUtils.parseFormat(loaderConfig.format);
        final String message;
        if (status == Status.NONE) {
            message = StringDecryptor.decrypt("");
        } else if (format == null) {
            message = StringDecryptor.decrypt("").concat(String.valueOf(loaderConfig));
        } else if (format == FormatKind.NATIVE && status2 == Status.NONE) {
            message = StringDecryptor.decrypt("").concat(String.valueOf(token));
        } else {
            final WebViewContext context = new WebViewContext(create, view, scope, ViewMode.DEFAULT);
            final FormatSpec create2 = FormatSpec.create(format, ParseUtils.parseSourceKind(settings.mode), status, status2);
            return AdSession3.create(create2, context);
        }
        SdkLog.log(message);
        return null;
    }

    public final WebView view;

}
