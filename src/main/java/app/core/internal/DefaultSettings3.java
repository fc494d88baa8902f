/*
 * MessageBuilder seeded with SimpleMessage's default instance, also offered as a
 * ComponentSupplier.
 */
package app.core.internal;

public final class DefaultSettings3 extends MessageBuilder implements ComponentSupplier {

    public DefaultSettings3() {
        super(SimpleMessage.getDefaultInstance());
    }

}
