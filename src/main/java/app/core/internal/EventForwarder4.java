/*
 * Relays each event given to registerCallback to the handler's owner, which must be a
 * ForwardingCallback4 or the cast fails.
 */
package app.core.internal;

import ads.banner.internal.ParcelableInfo;

public final class EventForwarder4 extends ParcelCallStub {

    public final HandlerHolder handler;

    public EventForwarder4(HandlerHolder handler) {
        this.handler = handler;
    }

    @Override
    public final void registerCallback(ParcelableInfo event) {
        ((ForwardingCallback4) handler.owner).sendEvent(event);
    }
}
