package app.core.internal;

public final class ObjectFactory implements Factory {
    @Override
    public final Object get() {
        return new EmptyHolder10();
    }
}
