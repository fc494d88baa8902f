/*
 * Returns a future for a remote service connection, wrapped with a timeout read from a flag. The
 * first load() on a connector marks it requested, records the process info as its connection,
 * connects, and arranges a disconnect once the future completes. Later calls only wrap the
 * connector's pending result again with their own timeout. The check-and-set runs under the
 * connector's lock, so two concurrent calls cannot both connect.
 */
package app.core.internal;

import ads.banner.internal.ParcelHolder;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

public final class TimeoutFutureProvider implements Loader {
    public final ExecutorHolder3 executorHolder;
    public final ProcessInfoParcel processInfo;

    @Override
    public final ListenableFuture load() {
        ExecutorHolder3 holder = this.executorHolder;
        ProcessInfoParcel processInfo = this.processInfo;
        Objects.requireNonNull(holder);
        PrefValue timeoutKey = Flags3.timeout;
        // The flag value is passed to withTimeout as milliseconds; for example, 5000 means 5
        // seconds.
        long longValue = ((Long) ParcelHolder.instance.parcelHelpers.get(timeoutKey)).longValue();
        ServiceConnector connector = holder.dispatcher;
        ListenableFuture future;
        synchronized (connector) {
            if (connector.connectRequested) {
                future = PrimitiveFactoryHolder.withTimeout(connector.resultHolder, longValue, TimeUnit.MILLISECONDS, connector.scheduler);
            } else {
                connector.connectRequested = true;
                connector.serviceConnection = processInfo;
                connector.connect();
                future = PrimitiveFactoryHolder.withTimeout(connector.resultHolder, longValue, TimeUnit.MILLISECONDS, connector.scheduler);
                final ServiceConnector connector2 = connector;
                // Only this first future carries the disconnect listener. It runs directly on
                // whichever thread completes the future, whatever the outcome.
                future.addListener(new Runnable() {
                    public final void run() {
                        connector2.disconnect();
                    }
                }, AppExecutors.directExecutor);
            }
        }
        return future;
    }

    public TimeoutFutureProvider(ExecutorHolder3 holder, ProcessInfoParcel processInfo) {
        this.executorHolder = holder;
        this.processInfo = processInfo;
    }
}
