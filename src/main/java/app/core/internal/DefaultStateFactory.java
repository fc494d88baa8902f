package app.core.internal;

public final class DefaultStateFactory implements Factory {
    @Override
    public final Object get() {
        return new FlagSettings();
    }
}
