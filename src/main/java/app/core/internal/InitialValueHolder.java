/*
 * Exposes a constant, INITIAL, set once from a static method that returns 0.
 */
package app.core.internal;

public interface InitialValueHolder {
    public static final int INITIAL = initialValue();

    static int initialValue() {
        return 0;
    }
}
