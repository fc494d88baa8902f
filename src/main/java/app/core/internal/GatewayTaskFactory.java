package app.core.internal;

import java.util.Collections;
import java.util.Set;

// Dagger factory of the observer set ObserverHubFactory broadcasts to: the gateway's LatencyRecorder (it notes
// the start time when the hub notifies), on the direct executor as the other singleton listener sets.
public final class GatewayTaskFactory implements Provider5 {
    public final Provider5 gatewayProvider;

    public GatewayTaskFactory(Provider5 gatewayProvider) {
        this.gatewayProvider = gatewayProvider;
    }

    @Override
    public final Object get() {
        LatencyRecorder recorder = (LatencyRecorder) this.gatewayProvider.get();
        Set set = Collections.singleton(new TaskHandle(recorder, AppExecutors.directExecutor));
        Preconditions.checkNotNull(set);
        return set;
    }
}
