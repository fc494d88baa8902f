package app.core.internal;

/** {@link Futures} under the name some callers use. */
public final class FutureUtils extends Futures {
    private FutureUtils() {
    }
}
