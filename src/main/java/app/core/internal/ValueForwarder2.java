/*
 * Callback that writes the stored source's value into each result it receives; each result must be
 * a Bundleable.
 */
package app.core.internal;

public final class ValueForwarder2 implements ResultCallback13 {

    public final ValueSource accept;

    @Override
    public final void onResult(Object target) {
        int index = ChannelState2.INDEX;
        ((Bundleable)target).putValue(this.accept.value);
    }

    public ValueForwarder2(ValueSource value) {
        this.accept = value;
    }
}
