// Stand-in for the ad SDK's call to its remote ad-request service, which the first commit lacks: it only waits for
// the service connection (TimedFutureProvider), which the ServiceConnectionHandler stand-in fails at once, so the
// request reports its failure to the caller.
package app.core.internal;

import com.google.common.util.concurrent.ListenableFuture;

public final class ServiceBundleMapper implements ResultMapper3 {
    public final ServiceBundle transport;

    public ServiceBundleMapper(ServiceBundle transport) {
        this.transport = transport;
    }

    @Override
    public final ListenableFuture map(Object obj) throws IntegrityException {
        return new TimedFutureProvider(this.transport, (MessageParcel) obj).load();
    }
}
