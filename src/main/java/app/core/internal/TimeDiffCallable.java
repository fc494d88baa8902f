/*
 * Callable that returns an ElapsedResult holding the wall-clock milliseconds since the stored
 * config timestamp, read through AppContainer.INSTANCE; for example, a time of 10000 and a
 * timestamp of 4000 give 6000.
 */
package app.core.internal;

import ads.webview.client.AppContainer;

import java.util.concurrent.Callable;

public final class TimeDiffCallable implements Callable {
    @Override
    public final Object call() {
        AppContainer container = AppContainer.INSTANCE;
        return new ElapsedResult(Long.valueOf(container.timeSource.wallTimeMillis() - container.sdkInitializer.getStore().getConfig().timestamp));
    }

    public TimeDiffCallable(DeferredTaskSource source) {
    }
}
