/*
 * Value provider that returns the same int, boxed as an Integer, on every get call.
 */
package app.core.internal;

public final class FixedIntProvider implements ValueProvider6 {
    public final int value;

    @Override
    public final Object get() {
        return this.value;
    }

    public FixedIntProvider(int value) {
        this.value = value;
    }
}
