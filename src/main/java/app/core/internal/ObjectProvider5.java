package app.core.internal;

public final class ObjectProvider5 implements Factory {
    @Override
    public final Object get() {
        return new Cancellation();
    }
}
