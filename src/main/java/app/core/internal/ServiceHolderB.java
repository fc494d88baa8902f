/*
 * Builder seeded with ProtoConfigMessage's default instance.
 */
package app.core.internal;

public final class ServiceHolderB extends MessageBuilder implements ComponentSupplier {
    public ServiceHolderB() {
        super(ProtoConfigMessage.getDefaultInstance());
    }
}
