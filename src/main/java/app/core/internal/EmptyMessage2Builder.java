package app.core.internal;

// Builder of EmptyMessage2, the one its dynamicMethod hands out for newBuilder().
public final class EmptyMessage2Builder extends MessageBuilder implements DynamicMessage {
    public EmptyMessage2Builder() {
        super(EmptyMessage2.getDefaultInstance());
    }
}
