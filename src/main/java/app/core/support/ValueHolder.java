/*
 * Mutable box for a single value of type T; the value can be replaced after construction and may
 * be null.
 */
package app.core.support;

public final class ValueHolder<T>
{
    public T value;

    public ValueHolder(T value) {
        this.value = value;
    }
}
