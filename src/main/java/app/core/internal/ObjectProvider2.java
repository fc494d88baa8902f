/*
 * Provider that returns a new Placeholder7 on each get call.
 */
package app.core.internal;

public final class ObjectProvider2 implements Provider5 {
    @Override
    public final Object get() {
        return new Placeholder7();
    }
}
