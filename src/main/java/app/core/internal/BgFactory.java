package app.core.internal;

public final class BgFactory implements Factory {
    @Override
    public final Object get() {
        return new BackgroundTask();
    }
}
