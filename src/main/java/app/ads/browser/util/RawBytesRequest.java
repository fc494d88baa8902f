package app.ads.browser.util;

import app.core.internal.ListenableValueFuture;
import app.core.internal.ErrorListener;
import app.core.internal.CallbackResult;
import app.core.internal.BuildChecks;
import app.core.internal.NetworkResponse;
import app.core.internal.Request;
import app.core.internal.SimpleRequest;

import app.listeners.StringDecryptor;

import androidx.annotation.GuardedBy;
import androidx.annotation.Nullable;

import java.io.UnsupportedEncodingException;
import java.util.Collections;
import java.util.Map;

public final class RawBytesRequest extends Request {
    public final byte[] body;
    public final Map headers;
    public final BuildChecks listener;
    public final Object lock = new Object();
    @GuardedBy("mLock")
    @Nullable
    public final ResponseFuture responseFuture;

    public RawBytesRequest(int method, String url, ResponseFuture future, ErrorListener err, byte[] body, Map headers, BuildChecks listener) {
        super(method, url, err);
        this.body = body;
        this.headers = headers;
        this.listener = listener;
        this.responseFuture = future;
    }

    @Override
    public final CallbackResult parseNetworkResponse(NetworkResponse response) {
        String parsed;
        try {
            byte[] data = response.data;
            Map headers = response.headers;
            String decrypt = StringDecryptor.decrypt("");
            if (headers != null) {
                String contentType = (String) headers.get(StringDecryptor.decrypt(""));
                if (contentType != null) {
                    // Parse the charset.
                    String[] contentTypeParts = contentType.split(StringDecryptor.decrypt(""), 0);
                    for (int i = 1; i < contentTypeParts.length; i++) {
                        String[] pair = contentTypeParts[i].trim().split(StringDecryptor.decrypt(""), 0);
                        if (pair.length == 2 && pair[0].equals(StringDecryptor.decrypt(""))) {
                            decrypt = pair[1];
                            break;
                        }
                    }
                }
            }
            parsed = new String(data, decrypt);
        } catch (UnsupportedEncodingException e) {
            parsed = new String(response.data);
        }
        return new CallbackResult(parsed, NetworkResponse.toCacheEntry(response));
    }

    @Override
    public final void deliverResponse(Object response) {
        String result = (String) response;
        listener.logBody(result);
        ListenableValueFuture future;
        // Deliver the response to the response future.
        synchronized (lock) {
            future = responseFuture;
        }
        ListenableValueFuture.checkState(
                future.future.complete(result)
        );
    }

    @Override
    public final Map getHeaders() throws SimpleRequest {
        return (headers == null) ? Collections.emptyMap() : headers;
    }

    @Override
    public final byte[] getBody() {
        return (body == null) ? null : body;
    }
}
