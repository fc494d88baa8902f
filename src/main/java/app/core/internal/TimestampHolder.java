/*
 * Pairs a listener with the wall-clock time in milliseconds read from the app container's time
 * source.
 */
package app.core.internal;

import ads.webview.client.AppContainer;

public final class TimestampHolder {
    public final Listener2 callback;
    /**
     * The field initializer runs when the object is created, before the constructor body.
     */
    public final long timestamp = AppContainer.INSTANCE.timeSource.wallTimeMillis();

    public TimestampHolder(Listener2 listener) {
        this.callback = listener;
    }
}
