package app.core.internal;

import java.util.Set;

public final class SubscriberSet extends ExecutorRegistry implements ResultListener3 {
    public SubscriberSet(Set set) {
        super(set);
    }

    @Override
    public final void onHeader(RequestContext2 t) {
        EventEmitter emitter = new ConfigApplier2(t);
        notifyListeners(emitter);
    }

    @Override
    public final void onFrame(Request2 t) {
        EventEmitter emitter = new CallbackDispatcher(t);
        notifyListeners(emitter);
    }
}
