package app.core.internal;

import com.google.common.util.concurrent.ListenableFuture;

import android.os.Bundle;

import java.util.Map;

/** Packs the HTTP request that ServerConfigHandler describes into the MessageParcel sent to the ad request service. */
public final class BundleMapper implements ResultMapper3 {
    public final ComponentHolder holder;
    public final Request2 request;

    public BundleMapper(ComponentHolder holder, Request2 request) {
        this.holder = holder;
        this.request = request;
    }

    @Override
    public final ListenableFuture map(Object obj) {
        HttpResponse2 http = (HttpResponse2) obj;
        Bundle headers = new Bundle();
        if (http.headers != null) {
            for (Object entry : http.headers.entrySet()) {
                Map.Entry header = (Map.Entry) entry;
                headers.putString(String.valueOf(header.getKey()), String.valueOf(header.getValue()));
            }
        }
        return PrimitiveFactoryHolder.immediateFuture(new MessageParcel(http.url, http.statusCode, headers, http.body,
                http.success, http.contentType, this.request.packageName));
    }
}
