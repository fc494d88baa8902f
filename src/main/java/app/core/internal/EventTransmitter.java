// Stand-in for the ad SDK's page-to-native JavaScript event bridge, which the first commit lacks: it keeps the
// broadcaster it is given and exposes no method to the page, so no page event reaches the broadcaster.
package app.core.internal;

public final class EventTransmitter {
    public final ListenerBroadcaster2 broadcaster;

    public EventTransmitter(ListenerBroadcaster2 broadcaster) {
        this.broadcaster = broadcaster;
    }
}
