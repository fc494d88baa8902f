package app.core.internal;

import android.net.Uri;

import java.util.Map;

/** Turns a payload's parameters into the ping URL AnalyticsLogger hands its UrlChecker: the base URL with each parameter appended. */
public final class QueryEncoder {
    public final String baseUrl;

    public QueryEncoder(String baseUrl) {
        this.baseUrl = baseUrl;
    }

    public final String encode(Map params) {
        Uri.Builder builder = Uri.parse(this.baseUrl).buildUpon();
        for (Object item : params.entrySet()) {
            Map.Entry entry = (Map.Entry) item;
            builder.appendQueryParameter(String.valueOf(entry.getKey()), String.valueOf(entry.getValue()));
        }
        return builder.build().toString();
    }
}
