/*
 * Returns a newly built RequestBuilder on each get call.
 */
package app.core.internal;

public final class ObjectSupplier implements DependencyProvider {
    @Override
    public final Object get() {
        return new RequestBuilder();
    }
}
