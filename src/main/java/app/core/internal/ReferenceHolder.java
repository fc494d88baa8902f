/*
 * Immutable holder for a single Handler2 reference, set once at construction.
 */
package app.core.internal;

public final class ReferenceHolder {
    public final Handler2 request;

    public ReferenceHolder(final Handler2 request) {
        super();
        this.request = request;
    }
}
