package app.core.internal;

/**
 * Callback that applies the stored string to the {@link LifecycleListener2}
 * it is given.
 */
public final class StringApplier implements ResultCallback2 {
    public final String value;

    @Override
    public final void onResult(Object applyValue2) {
        LifecycleListener2 valueListener = (LifecycleListener2) applyValue2;
        String setStringValue = this.value;
        valueListener.onLoadCancelled(setStringValue);
    }

    public StringApplier(String result) {
        this.value = result;
    }
}
