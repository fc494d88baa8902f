package app.core.internal;

import com.google.common.base.Function;

/** The fallback of a failed cookie read (WebViewCookieProvider): any error gives the empty string. */
public final class ErrorToEmpty implements Function {
    public static final ErrorToEmpty INSTANCE = new ErrorToEmpty();

    @Override
    public final Object apply(Object error) {
        return "";
    }
}
