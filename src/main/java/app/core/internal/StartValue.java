/*
 * Interface constant initialValue, set once from defaultValue, which returns 0.
 */
package app.core.internal;

public interface StartValue {
    int initialValue = defaultValue();

    static int defaultValue() {
        return 0;
    }
}
