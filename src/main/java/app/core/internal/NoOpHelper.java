/*
 * Holds only a reset method whose body is empty, so calling it has no effect.
 */
package app.core.internal;

public final class NoOpHelper {
    public final void reset() {
    }
}
