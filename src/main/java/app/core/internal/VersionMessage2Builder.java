package app.core.internal;

// Builder of VersionMessage2, the one its dynamicMethod hands out for newBuilder().
public final class VersionMessage2Builder extends MessageBuilder implements DynamicMessage {
    public VersionMessage2Builder() {
        super(VersionMessage2.getDefaultInstance());
    }
}
