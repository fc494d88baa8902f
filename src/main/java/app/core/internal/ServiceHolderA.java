/*
 * Builder seeded with ProtoMessage5's default instance.
 */
package app.core.internal;

public final class ServiceHolderA extends MessageBuilder implements ComponentSupplier {
    public ServiceHolderA() {
        super(ProtoMessage5.getDefaultInstance());
    }
}
