/*
 * Mutable holder for one value of type T, null until set.
 */
package app.cache.net;

public final class ValueHolder<T> {
    public T value;

    public final T getValue() {
        return this.value;
    }

    public final void setValue(T value) {
        this.value = value;
    }
}
