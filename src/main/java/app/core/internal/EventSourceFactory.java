// Stand-in for an ad-SDK provider of a logged stage pair, which the first commit lacks: the SessionProvider10
// stand-in (a pair naming no stage).
package app.core.internal;

public final class EventSourceFactory {
    public static final SessionProvider10 INSTANCE = new SessionProvider10();
}
