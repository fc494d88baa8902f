package app.core.internal;

import java.util.Set;

/** Tells the stage listeners (LogSink, each on its executor) how a named task chain ended. */
public final class EventDispatcher5 extends ExecutorRegistry {

    public EventDispatcher5(Set listeners) {
        super(listeners);
    }

    public final void succeed(NamedFuture future) {
        dispatch(listener -> ((LogSink) listener).logInfo((RequestIdentity) future.owner, future.name));
    }

    public final void fail(NamedFuture future, Throwable error) {
        dispatch(listener -> ((LogSink) listener).logError((RequestIdentity) future.owner, future.name, error));
    }
}
