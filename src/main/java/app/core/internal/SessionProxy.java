/*
 * Both constructors hand MessageBuilder the same DefaultInstances2 default instance, so every
 * SessionProxy starts from the same state.
 */
package app.core.internal;

public final class SessionProxy extends MessageBuilder implements ComponentSupplier {

    public SessionProxy() {
        super(DefaultInstances2.getDefaultInstance());
    }

    public SessionProxy(ConfigMarker functionDescriptor) {
        super(DefaultInstances2.getDefaultInstance());
    }
}
