/*
 * Runnable that saves the arguments of a media event so the dispatch can happen later, when run is
 * called. The pair must hold an Integer first and a PlaybackPosition second, and the owner's
 * target listener must be a MediaEventRelay. Any other types make run throw ClassCastException.
 */
package app.core.internal;

import android.util.Pair;

public final class DispatchTask5
        implements Runnable {
    public final DispatchSource owner;
    public final Pair pair;
    public final UriRequest request;
    public final EventDetails reply;

    public DispatchTask5(DispatchSource dispatchSource, Pair pair, UriRequest uriRequest, EventDetails eventDetails) {
        this.owner = dispatchSource;
        this.pair = pair;
        this.request = uriRequest;
        this.reply = eventDetails;
    }

    @Override
    public final void run() {
        ((MediaEventRelay) this.owner.target.listener).dispatch((Integer) this.pair.first, (PlaybackPosition) this.pair.second, this.request, this.reply);
    }
}
