package app.core.internal;

import ipc.holder.ValueHolder;

public final class ServiceHost extends BridgeStub {

    public final ValueHolder sdk;

    public ServiceHost(ValueHolder valueHolder) {
        sdk = valueHolder;
    }
}
