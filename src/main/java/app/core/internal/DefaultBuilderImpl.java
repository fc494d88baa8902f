package app.core.internal;

// Builder of ConfigMessage6, the one its dynamicMethod hands out for newBuilder().
public final class DefaultBuilderImpl extends MessageBuilder implements DynamicMessage {
    public DefaultBuilderImpl(ConfigMarker marker) {
        super(ConfigMessage6.getDefault());
    }
}
