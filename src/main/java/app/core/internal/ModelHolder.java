// Stand-in for the ad SDK's mediation banner renderer (ChoiceProvider's other choice beside AdRendererFactory), which
// the first commit lacks: it keeps what it is built with and renders nothing; every render fails with no fill.
package app.core.internal;

import android.os.Bundle;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

public final class ModelHolder extends AdRendererBase {
    public final ServiceDelegate delegate;
    public final ListeningExecutor executor;
    public final JsonParser parser;
    public final AdLoader2 adapterLoader;

    public ModelHolder(ServiceDelegate delegate, ListeningExecutor executor, JsonParser parser, AdLoader2 adapterLoader) {
        this.delegate = delegate;
        this.executor = executor;
        this.parser = parser;
        this.adapterLoader = adapterLoader;
    }

    @Override
    public final ListenableFuture render(SessionRequest request, Bundle config, SettingsPayload adInfo, SessionPair extras) {
        return Futures.immediateFailedFuture(new ErrorCodeException2(3));
    }
}
