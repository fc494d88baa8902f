// Stand-in for the ad SDK's preload transport, which the first commit lacks: it holds the listener the preload
// dispatcher sets on it and never calls it (nothing is fetched or preloaded).
package app.core.internal;

public final class Transport {
    public Runnable listener;
}
