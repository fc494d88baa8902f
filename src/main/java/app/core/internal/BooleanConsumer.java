package app.core.internal;

public final class BooleanConsumer implements ResultCallback2 {
    public final boolean enabled;

    public BooleanConsumer(boolean z) {
        enabled = z;
    }

    @Override
    public final void accept(Object settings) {
        ((MutableSettings) settings).setEnabled(enabled);
    }
}
