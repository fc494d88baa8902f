package app.core.internal;

public final class DefaultLiteBuilder extends KeyBuilder implements MessageContract {
    public DefaultLiteBuilder() {
        super(ProtoConfigMessage2.getDefaultInstance());
    }

    public DefaultLiteBuilder(AccessMarker marker) {
        super(ProtoConfigMessage2.getDefaultInstance());
    }
}
