/*
 * Exposes DEFAULT, set once to 0 by computeDefault.
 */
package app.core.internal;

public interface ConstantHolder {
    public static final int DEFAULT = computeDefault();

    static int computeDefault() {
        return 0;
    }
}
