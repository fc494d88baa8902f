package app.core.internal;

// Builder of ItemDetails, the one its dynamicMethod hands out for newBuilder().
public final class ItemDetailsBuilder extends MessageBuilder implements DynamicMessage {
    public ItemDetailsBuilder(ConfigMarker marker) {
        super(ItemDetails.getDefaultInstance());
    }
}
