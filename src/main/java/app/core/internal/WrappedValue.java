/*
 * Listenable future subclass that adds one extra object, set once at construction.
 */
package app.core.internal;

public final class WrappedValue extends ListenableValueFuture {
    public final Object value;

    public WrappedValue(Object obj) {
        this.value = obj;
    }
}
