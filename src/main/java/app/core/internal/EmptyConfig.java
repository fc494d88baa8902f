package app.core.internal;

public final class EmptyConfig extends KeyBuilder implements DynamicMessage {
    public EmptyConfig() {
        super(ItemListMessage.getDefaultInstance());
    }

    public EmptyConfig(EmptyHolder18 emptyHolder18) {
        super(ItemListMessage.getDefaultInstance());
    }
}
