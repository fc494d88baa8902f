package app.core.internal;

import ads.webview.client.AppContainer;
import ads.banner.util.Settings2;

import java.util.concurrent.Callable;

public final class TimeDiffCallable implements Callable {
    @Override
    public final Object call() {
        AppContainer container = AppContainer.INSTANCE;
        return new ElapsedResult(Long.valueOf(container.timeSource.wallTimeMillis() - ((Settings2) container.settingsProvider.get()).current().millis));
    }

    public TimeDiffCallable(TimeDiffSource source) {
    }
}
