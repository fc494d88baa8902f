// Stand-in for the ad SDK's ad-response lookup (the server round trip of an ad request with its request handlers and
// subscribers), which the first commit lacks: it finds no response, every lookup reports no fill.
package app.core.internal;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.Set;
import java.util.concurrent.Executor;

public final class ListenableLookup {
    public final Set handlers;
    public final Executor executor;
    public final Set subscribers;

    public ListenableLookup(Set handlers, Executor executor, Set subscribers) {
        this.handlers = handlers;
        this.executor = executor;
        this.subscribers = subscribers;
    }

    public final ListenableFuture lookup(Request2 request) {
        return new ErrorWrapper(new ErrorCodeException2(3, "No ad response"));
    }
}
