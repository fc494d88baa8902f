/*
 * Callback that forwards each result, cast to MediaSourceEventListener, to onDrmKeysLoaded with
 * the EventHandle and ScanStats given at construction.
 */
package app.core.internal;

public final class BindingConsumer implements ResultCallback13 {
    public final EventHandle model;
    public final ScanStats listener;

    public BindingConsumer(EventHandle model, ScanStats listener) {
        this.model = model;
        this.listener = listener;
    }

    @Override public final void onResult(Object obj) {
        ((MediaSourceEventListener) obj).onDrmKeysLoaded(this.model, this.listener);
    }
}
