/*
 * Holds one Dispatcher reference, fixed at construction.
 */
package app.core.internal;

public final class ValueWrapper {
    public final Dispatcher source;

    public ValueWrapper(Dispatcher screenOrientation) {
        this.source = screenOrientation;
    }
}
