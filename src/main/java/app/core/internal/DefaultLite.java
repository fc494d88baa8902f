package app.core.internal;

public final class DefaultLite extends KeyBuilder implements MessageContract {
    public DefaultLite() {
        super(VersionMessage.getDefaultInstance());
    }
}
