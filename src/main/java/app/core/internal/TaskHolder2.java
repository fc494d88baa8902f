package app.core.internal;

import ads.webview.client.AppContainer;

/** One preloaded ad: the request's component (AdRequestFactory), the loaded ad (EventDispatcher6) and when it was made. */
public final class TaskHolder2 {
    public AdRequestFactory request;
    public EventDispatcher6 callback;
    public final long timeMillis = AppContainer.INSTANCE.timeSource.wallTimeMillis();
}
