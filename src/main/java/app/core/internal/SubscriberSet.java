/*
 * Listener that wraps each header or frame result in a matching callback, ConfigApplier2 or
 * CallbackDispatcher, and passes it to the inherited dispatch over its set.
 */
package app.core.internal;

import java.util.Set;

public final class SubscriberSet extends ExecutorRegistry implements ResultListener3 {
    public SubscriberSet(Set set) {
        super(set);
    }

    @Override
    public final void onHeader(SessionPair t) {
        ResultCallback2 emitter = new ConfigApplier2(t);
        dispatch(emitter);
    }

    @Override
    public final void onFrame(Request2 t) {
        ResultCallback2 emitter = new CallbackDispatcher(t);
        dispatch(emitter);
    }
}
