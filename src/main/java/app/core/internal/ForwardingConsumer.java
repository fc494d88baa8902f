/*
 * Result callback that treats each incoming object as a Bundleable and hands it the value
 * currently held by the ValueSnapshot given at construction.
 */
package app.core.internal;

public final class ForwardingConsumer implements ResultCallback13 {
    public final ValueSnapshot owner;

    @Override
    public final void onResult(Object obj) {
        Bundleable target = (Bundleable) obj;
        // Value is not used.
        int i = ChannelState2.VALUE;
        target.handle(owner.value);
    }

    public ForwardingConsumer(ValueSnapshot stateSnapshot) {
        this.owner = stateSnapshot;
    }
}
