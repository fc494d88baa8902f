package app.core.internal;

import com.google.common.util.concurrent.ListenableFuture;

/** ChainedLoader2's signal step: the signals' request parcel gets the preload configuration (keyInfo) and goes on. */
public final class SignalRequestFunction implements ResultMapper3 {
    public final Binding binding;
    public final ParcelableConfig2 config;

    public SignalRequestFunction(Binding binding, ParcelableConfig2 config) {
        this.binding = binding;
        this.config = config;
    }

    @Override
    public final ListenableFuture map(Object signals) {
        Request2 request = (Request2) signals;
        request.keyInfo = this.config;
        return Futures.immediateFuture(request);
    }
}
