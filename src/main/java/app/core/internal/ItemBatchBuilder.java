package app.core.internal;

// Builder of ItemBatch, the one its dynamicMethod hands out for newBuilder().
public final class ItemBatchBuilder extends MessageBuilder implements DynamicMessage {
    public ItemBatchBuilder(ConfigMarker marker) {
        super(ItemBatch.getDefaultInstance());
    }
}
