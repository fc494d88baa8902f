/*
 * Supplies a newly created FlagHolder each time get is called.
 */
package app.core.internal;

public final class AjProvider implements Provider5 {
    @Override
    public final Object get() {
        return new FlagHolder();
    }
}
