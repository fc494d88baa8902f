package app.core.internal;

/** A loaded mediation adapter with the listener that relays its events, under the adapter's class name. */
public final class TaggedValue {
    public final Object value;
    public final Object owner;
    public final String key;

    public TaggedValue(Object value, Object owner, String key) {
        this.value = value;
        this.owner = owner;
        this.key = key;
    }
}
