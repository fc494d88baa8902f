/*
 * Provider that returns a new BackgroundTask2 on every get call.
 */
package app.core.internal;

public final class BgFactory implements Provider5 {
    @Override
    public final Object get() {
        return new BackgroundTask2();
    }
}
