package app.core.internal;

public final class AjProvider implements Factory {
    @Override
    public final Object get() {
        return new FlagHolder();
    }
}
