// Stand-in for the ad SDK's shared ad-event bridge (CoreModule's raw event processor, which the mediation/H5 stubs read the
// banner event forwarder from), which the first commit lacks: it holds no forwarder, and close/release do nothing.
package app.core.internal;

import ads.mediation.listener.BannerAdEventForwarder;

public final class EventSource {
    /** The banner event forwarder of the live ad; nothing in the first commit sets one. */
    public BannerAdEventForwarder forwarder;

    /** The custom-format ad wrapper for an ad binder (EventListenerStub reports custom clicks with it). */
    public static CallbackHolder wrapListener(EventSource source, RemoteService5 ad) {
        return new CallbackHolder(ad);
    }

    /** Called when the ad's overlay closes (EventRouter.onClose). */
    public final void onClick() {
    }

    /** Called when the listener hub is released (ForwardingListenerHub.releaseAll). */
    public final void release() {
    }
}
