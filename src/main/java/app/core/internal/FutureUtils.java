package app.core.internal;

/** The name most of the ad code calls {@link Futures} by. */
public final class FutureUtils extends Futures {
    private FutureUtils() {
    }
}
