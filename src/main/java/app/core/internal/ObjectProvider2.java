package app.core.internal;

public final class ObjectProvider2 implements Factory {
    @Override
    public final Object get() {
        return new Placeholder7();
    }
}
