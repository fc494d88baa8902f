/*
 * Runnable that acts only if the given future has not completed by the time it runs. It then
 * records an entry for the name with the elapsed milliseconds since startTime, adds a flag pair,
 * and dispatches a setter. It also marks the builder non-cacheable, schedules an upload of its
 * headers, and completes the future with FALSE.
 */
package app.core.internal;

import app.listeners.StringDecryptor;

import ads.webview.client.AppContainer;

import java.util.Objects;

public final class ReportTask6 implements Runnable {
    public final StartupCoordinator coordinator;
    public final Object lock;
    public final ListenableValueFuture future;
    public final String name;
    public final long startTime;
    public final ResponseBuilder2 builder;

    @Override
    public final void run() {
        StartupCoordinator coordinator = this.coordinator;
        Object lock = this.lock;
        ListenableValueFuture future = this.future;
        String name = this.name;
        long startTime = this.startTime;
        ResponseBuilder2 builder = this.builder;
        Objects.requireNonNull(coordinator);

        // Checking and completing the future under the supplied lock means code that completes the
        // same future under that lock cannot interleave with this branch.
        synchronized (lock) {
            if (!future.isDone()) {
                // Elapsed time is the current wall time minus startTime, narrowed to int. For
                // example, a start of 1000 and a current time of 3500 give 2500.
                coordinator.putEntry(name, false, StringDecryptor.decrypt(""), (int) (AppContainer.INSTANCE.timeSource.wallTimeMillis() - startTime));
                coordinator.flags.addPair(name, StringDecryptor.decrypt(""));
                coordinator.registry.dispatch(new StringPairSetter(name, StringDecryptor.decrypt("")));
                builder.setMethod(StringDecryptor.decrypt(""));
                builder.setCacheable(false);
                coordinator.tracker.scheduleUpload(builder.getHeaders());
                future.setResult(Boolean.FALSE);
            }
        }
    }

    public ReportTask6(StartupCoordinator coordinator, Object lock, ListenableValueFuture future, String name, long startTime, ResponseBuilder2 builder) {
        this.coordinator = coordinator;
        this.lock = lock;
        this.future = future;
        this.name = name;
        this.startTime = startTime;
        this.builder = builder;
    }
}
