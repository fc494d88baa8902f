/*
 * Keeps a loader and a fixed URL, and starts requests for that URL through the loader.
 */
package app.core.internal;

import androidx.annotation.Nullable;

import ads.banner.internal.AdRequestParcel;
import ads.banner.internal.RemoteResponseInfo;

public final class RequestHolder {
    public final RequestHandler5 loader;
    @Nullable
    public RemoteResponseInfo pendingRequest;
    public final String url;

    public RequestHolder(RequestHandler5 handler, String str) {
        this.loader = handler;
        this.url = str;
    }

    /**
     * The method is synchronized and clears pendingRequest before the loader is called. The int is
     * wrapped in an ErrorWithCode, and an OwnerCallback around this holder is passed so the
     * loader's result can find its way back here.
     */
    public final synchronized void load(AdRequestParcel request, int i) {
        this.pendingRequest = null;
        this.loader.onRequest(request, this.url, new ErrorWithCode(i), new OwnerCallback(this));
    }
}
