/*
 * Passes an event to an AdServiceCallback as a new NameCodeStub that copies the held source's name
 * and code.
 */
package app.core.internal;

public final class ResponseConsumer implements Action2 {
    public final EventParams source;

    public ResponseConsumer(EventParams source) {
        this.source = source;
    }

    /**
     * Throws ClassCastException unless callback is an AdServiceCallback and source is a
     * NameCodeStub.
     */
    @Override
    public final void accept(Object callback) {
        EventParams target = this.source;
        ((AdServiceCallback) callback).onEventReceived(new NameCodeStub(((NameCodeStub) target).name, ((NameCodeStub) target).code));
    }
}
