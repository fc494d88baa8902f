// Stand-in for the ad video engine's key/value event payload ForwardingConsumer2 hands to the player listeners, which
// the first commit lacks: it only keeps the two values.
package app.core.internal;

public final class ValuePair {
    public final Object key;
    public final Object value;

    public ValuePair(Object key, Object value) {
        this.key = key;
        this.value = value;
    }
}
