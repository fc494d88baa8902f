/*
 * On success, flags the received SensorRecord as having a payload and then asks the owner's
 * callbacks to notify for this acceptor's event name; failures are ignored.
 */
package app.core.internal;

public final class EventAcceptor implements ResultCallback9 {
    public final String eventName;
    public final EventSink owner;

    public EventAcceptor(EventSink owner, String eventName) {
        this.eventName = eventName;
        this.owner = owner;
    }

    @Override
    public final void onSuccess(Object obj) {
        SensorRecord networkEventCollector = (SensorRecord) obj;
        networkEventCollector.hasPayload = true;
        // The payload flag is set first, so the readiness check sees the updated record.
        this.owner.callbacks.notifyIfReady(this.eventName);
    }

    @Override
    public final void onFailure(Throwable throwable) {
    }
}
