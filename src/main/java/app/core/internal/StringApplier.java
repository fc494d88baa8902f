package app.core.internal;

/**
 * Callback that applies the stored string to the {@link ValueReceiver}
 * it is given.
 */
public final class StringApplier implements ResultCallback2 {
    public final String value;

    @Override
    public final void onResult(Object applyValue2) {
        ValueReceiver valueListener = (ValueReceiver) applyValue2;
        String setStringValue = this.value;
        valueListener.applyValue(setStringValue);
    }

    public StringApplier(String result) {
        this.value = result;
    }
}
