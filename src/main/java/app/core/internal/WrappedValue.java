package app.core.internal;

public final class WrappedValue extends PendingCallback {
    public final Object value;

    public WrappedValue(Object obj) {
        this.value = obj;
    }
}
