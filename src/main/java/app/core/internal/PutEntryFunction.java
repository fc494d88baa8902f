/*
 * Subscribes a fixed key and handler on the KeyedListener it is given, then returns that same
 * listener so further transforms can be chained.
 */
package app.core.internal;

public final class PutEntryFunction implements Transformer {
    public final String key;
    public final Handler2 value;

    public PutEntryFunction(String key, Handler2 value) {
        this.key = key;
        this.value = value;
    }

    @Override
    public final Object apply(Object obj) {
        KeyedListener listener = (KeyedListener) obj;
        listener.onSubscribe(this.key, this.value);
        return listener;
    }
}
