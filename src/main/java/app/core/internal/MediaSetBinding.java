package app.core.internal;

import java.util.Collections;
import java.util.Set;

// Dagger factory of the feature set's media entry: MediaBinding's CallbackAdapter4 on the direct executor, as the
// other singleton listener sets (GatewayTaskFactory, SingletonSetSupplier).
public final class MediaSetBinding implements Provider5 {
    public final Provider5 callbacksProvider;

    public MediaSetBinding(Provider5 callbacksProvider) {
        this.callbacksProvider = callbacksProvider;
    }

    @Override
    public final Object get() {
        CallbackAdapter4 callbacks = (CallbackAdapter4) this.callbacksProvider.get();
        Set set = Collections.singleton(new TaskHandle(callbacks, AppExecutors.directExecutor));
        Preconditions.checkNotNull(set);
        return set;
    }
}
