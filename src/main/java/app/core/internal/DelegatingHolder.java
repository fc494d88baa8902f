/*
 * Holds one Delegate, fixed at construction, on top of BaseExtras.
 */
package app.core.internal;

public final class DelegatingHolder extends BaseExtras {
    public final Delegate delegate;

    public DelegatingHolder(Delegate delegate) {
        this.delegate = delegate;
    }
}
