/*
 * toString shows the held value, so getValue must not return null.
 */
package app.core.internal;

public abstract class ValueHolder {

    public abstract Object getValue();

    @Override
    public final String toString() {
        return getValue().toString();
    }
}
