package app.core.internal;

import java.util.Set;

public final class SubscriberSetProvider implements Provider5 {
    public final Provider5 setProvider;

    public SubscriberSetProvider(Provider5 setProvider) {
        this.setProvider = setProvider;
    }

    @Override
    public final SubscriberSet get() {
        return new SubscriberSet((Set) this.setProvider.get());
    }
}
