/*
 * Callback that passes a stored string to a listener's onLoadTimeout.
 */
package app.core.internal;

public final class StringValueSetter implements ResultCallback2 {
    public final String value;

    public StringValueSetter(String str) {
        this.value = str;
    }

    /**
     * The argument must be a LifecycleListener2, or the cast throws.
     */
    @Override
    public final void onResult(Object obj) {
        ((LifecycleListener2) obj).onLoadTimeout(this.value);
    }
}
