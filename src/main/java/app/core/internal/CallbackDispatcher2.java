/*
 * Forwards load and failure callbacks to a Dispatcher. A load dispatches the stored target. A
 * failure converts the info and passes its response id and the dispatcher's tag to the
 * dispatcher's owner.
 */
package app.core.internal;

import ads.banner.internal.ParcelableInfo;
import app.ads.core.ExtendedAdResponse;

public final class CallbackDispatcher2 extends AbstractListener {
    public final Dispatcher dispatcher;
    public final Target2 target;

    public CallbackDispatcher2(Dispatcher dispatcher, Target2 target) {
        this.dispatcher = dispatcher;
        this.target = target;
    }

    @Override
    public final void onLoaded() {
        Dispatcher dispatcher = this.dispatcher;
        // If either the dispatcher or the target is null, the callback does nothing.
        if (dispatcher != null) {
            Target2 target = this.target;
            if (target != null) {
                dispatcher.dispatchTarget(target);
            }
        }
    }

    @Override
    public final void onFailed(ParcelableInfo parcelableInfo) {
        Dispatcher dispatcher = this.dispatcher;
        if (dispatcher != null) {
            // The failure path needs only the dispatcher; the target is not consulted here.
            ExtendedAdResponse response = parcelableInfo.toFullInfo();
            dispatcher.owner.handleResponse(EventSink.extractResponseId(response), dispatcher.tag);
        }
    }

    @Override
    public final void onFailed(int i) {
    }
}
