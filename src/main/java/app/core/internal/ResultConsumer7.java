/*
 * Callback that passes the snapshot's current value to a Bundleable through onStateChanged.
 */
package app.core.internal;

public final class ResultConsumer7 implements ResultCallback13 {
    public final ValueSnapshot source;

    public ResultConsumer7(ValueSnapshot snapshot) {
        this.source = snapshot;
    }

    @Override
    public final void onResult(Object consumer) {
        // An argument that is not a Bundleable makes this cast throw ClassCastException.
        Bundleable resultHandler = (Bundleable) consumer;
        int safeLong = ChannelState2.counter;
        resultHandler.onStateChanged(this.source.value);
    }
}
