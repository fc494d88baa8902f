// Stand-in for the ad SDK's fallback of a failed ad request (UriHandler), which the first commit lacks: it has no
// other source to try, so the failure goes on to the caller.
package app.core.internal;

import com.google.common.util.concurrent.ListenableFuture;

public final class RequestFallback implements ResultMapper3 {
    public final ServiceContainer2 container;
    public final Request2 request;
    public final int callingUid;

    public RequestFallback(ServiceContainer2 container, Request2 request, int callingUid) {
        this.container = container;
        this.request = request;
        this.callingUid = callingUid;
    }

    @Override
    public final ListenableFuture map(Object error) {
        return Futures.immediateFailedFuture((Throwable) error);
    }
}
