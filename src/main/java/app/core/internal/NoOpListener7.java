/*
 * ResultListener3 that ignores every header and frame it receives.
 */
package app.core.internal;

public final class NoOpListener7
        implements ResultListener3 {
    @Override
    public final void onHeader(SessionPair requestContext2) {
    }

    @Override
    public final void onFrame(Request2 request2) {
    }
}
