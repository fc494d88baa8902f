/*
 * Provider that returns a fresh FlagSettings instance on every get call.
 */
package app.core.internal;

public final class DefaultStateFactory implements Provider5 {
    @Override
    public final Object get() {
        return new FlagSettings();
    }
}
