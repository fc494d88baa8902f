package app.core.internal;

import java.util.Set;

public final class ObserverHubFactory implements Provider5 {
    public final Provider5 setProvider;

    public ObserverHubFactory(Provider5 setProvider) {
        this.setProvider = setProvider;
    }

    @Override
    public final ListenerBroadcaster3 get() {
        return new ListenerBroadcaster3((Set) this.setProvider.get());
    }
}
