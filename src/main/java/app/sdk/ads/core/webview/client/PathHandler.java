package app.sdk.ads.core.webview.client;

import android.net.Uri;

import java.util.List;
import java.util.Map;

import app.core.internal.Logger3;
import app.core.internal.ResultCallback;

/** Hands the query parameters of a long gmsg URL, read off the main thread, to the handlers registered for its path. */
public final class PathHandler implements ResultCallback {
    public final ScrollController controller;
    public final List handlers;
    public final String path;
    public final Uri uri;

    public PathHandler(ScrollController controller, List handlers, String path, Uri uri) {
        this.controller = controller;
        this.handlers = handlers;
        this.path = path;
        this.uri = uri;
    }

    @Override
    public final void onSuccess(Object params) {
        controller.notifyListeners((Map) params, handlers, path);
    }

    @Override
    public final void onFailure(Throwable t) {
        Logger3.warn(uri + " " + t);
    }
}
