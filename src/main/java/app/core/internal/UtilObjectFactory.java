/*
 * Provider that creates a new UtilObject on every get, so no two calls share an instance.
 */
package app.core.internal;

public final class UtilObjectFactory implements Provider5 {
    @Override
    public final Object get() {
        return new UtilObject();
    }
}
