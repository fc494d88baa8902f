/*
 * Callback that casts each result to Bundleable and delivers the held ValueSnapshot into it.
 */
package app.core.internal;

public final class ValueConsumer implements ResultCallback13 {
    public final ValueSnapshot target;

    public ValueConsumer(ValueSnapshot result) {
        this.target = result;
    }

    @Override
    public final void onResult(Object listener) {
        // A result of any other type fails this cast.
        Bundleable bundleable = (Bundleable) listener;
        int i = ChannelState2.dispatchCount;
        bundleable.deliver(this.target);
    }
}
