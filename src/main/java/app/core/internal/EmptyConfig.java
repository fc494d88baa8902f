/*
 * Builder tied to the default ItemListMessage; the second constructor ignores its argument.
 */
package app.core.internal;

public final class EmptyConfig extends MessageBuilder implements DynamicMessage {
    public EmptyConfig() {
        super(ItemListMessage.getDefaultInstance());
    }

    public EmptyConfig(EmptyHolder18 emptyHolder18) {
        super(ItemListMessage.getDefaultInstance());
    }
}
