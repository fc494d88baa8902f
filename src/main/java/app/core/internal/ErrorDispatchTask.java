/*
 * Runnable that carries one load error and its context. When run, it reports the error to a
 * LoadEventListener through onLoadError, passing 0 as the first argument and the source's
 * playbackPosition as read at run time, not at construction.
 */
package app.core.internal;

import java.io.IOException;

public final class ErrorDispatchTask implements Runnable {
    public final IOException error;
    public final boolean flag;
    public final LoadEventListener listener;
    public final UriRequest request;
    public final MediaLoadData response;
    public final LoadSource sourceHolder;

    @Override
    public final void run() {
        this.listener.onLoadError(0, this.sourceHolder.playbackPosition, this.request, this.response, this.error, this.flag);
    }

    public ErrorDispatchTask(LoadSource loadSource, LoadEventListener loadEventListener, UriRequest uriRequest, MediaLoadData loadResponse, IOException error, boolean flag) {
        this.sourceHolder = loadSource;
        this.listener = loadEventListener;
        this.request = uriRequest;
        this.response = loadResponse;
        this.error = error;
        this.flag = flag;
    }
}
