/*
 * On each result, casts the received object to Bundleable and writes into it the key and value of
 * the ValuePair given at construction.
 */
package app.core.internal;

public final class ForwardingConsumer2 implements ResultCallback13 {
    public final ValuePair source;

    public ForwardingConsumer2(ValuePair valuePair) {
        this.source = valuePair;
    }

    @Override
    public final void onResult(Object obj) {
        Bundleable target = (Bundleable) obj;
        int unused = ChannelState2.STATE_DEFAULT;
        ValuePair pair = this.source;
        target.put(pair.key, pair.value);
    }
}
