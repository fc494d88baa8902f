package app.core.internal;

public final class SessionProxy extends MessageBuilder implements ComponentSupplier {

    public SessionProxy() {
        super(DefaultInstances.getDefaultInstance());
    }

    public SessionProxy(FunctionDescriptor functionDescriptor) {
        super(DefaultInstances.getDefaultInstance());
    }
}
