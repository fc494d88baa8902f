/*
 * Holds one Factory in a final field.
 */
package app.core.internal;

public final class Wrapper {
    public final Factory wrapped;

    public Wrapper(Factory factory) {
        this.wrapped = factory;
    }
}
