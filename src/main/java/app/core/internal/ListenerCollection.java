package app.core.internal;

import ads.banner.internal.ParcelableInfo;

import java.util.Set;

/**
 * Wraps ready events in a {@link ReportConsumer} and dispatches them to the registered listeners.
 */
public final class ListenerCollection extends ExecutorRegistry implements ReadyListener2 {

    public ListenerCollection(Set set) {
        super(set);
    }

    @Override // app.core.internal.ReadyListener2
    public final void onReady(ParcelableInfo clientInfoHolder) {
        dispatch(new ReportConsumer(clientInfoHolder));
    }
}
