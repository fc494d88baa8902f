package app.event.remote;

import java.util.concurrent.ThreadFactory;

/** Makes the one worker thread that runs AnalyticsService's tasks. */
public final class ServiceThreadFactory implements ThreadFactory {
    public final AnalyticsService service;

    public ServiceThreadFactory(AnalyticsService service) {
        this.service = service;
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        return new Thread(runnable);
    }
}
