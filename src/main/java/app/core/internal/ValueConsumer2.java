/*
 * Callback that casts each result to Bundleable and reports the owner snapshot's value and the
 * stored index to it. The value is read when the callback fires, not when the consumer is built.
 */
package app.core.internal;

public final class ValueConsumer2
        implements ResultCallback13 {
    public final ValueSnapshot owner;
    public final int index;

    public ValueConsumer2(ValueSnapshot valueSnapshot, int n) {
        this.owner = valueSnapshot;
        this.index = n;
    }

    @Override
    public final void onResult(Object object) {
        Bundleable bundleable = (Bundleable) object;
        int n = ChannelState2.defaultValue;
        bundleable.onValueChanged(this.owner.value, this.index);
    }
}
