package app.core.internal;

import ads.appopen.AdMarker;

/** The reward a listener is told of: the remote reward item (its name and count) as the app's AdMarker. */
public final class EventWrapper implements AdMarker {
    public final EventParams params;

    public EventWrapper(EventParams params) {
        this.params = params;
    }
}
