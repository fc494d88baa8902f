/*
 * ResultCallback2 that casts each result to PlaybackEventListener and calls onClear on it with the
 * ProtoList given at construction.
 */
package app.core.internal;

public final class ConsumerAction implements ResultCallback2 {
    public final ProtoList listener;

    @Override
    public final void onResult(Object proto) {
        ((PlaybackEventListener) proto).onClear(listener);
    }

    public ConsumerAction(ProtoList lifecycleListener) {
        listener = lifecycleListener;
    }
}
