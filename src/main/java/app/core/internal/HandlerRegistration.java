package app.core.internal;

/** Takes a named message handler off the script engine it is applied to (the twin of PutEntryFunction). */
public final class HandlerRegistration implements Transformer {
    public final String key;
    public final Handler2 value;

    public HandlerRegistration(String key, Handler2 value) {
        this.key = key;
        this.value = value;
    }

    @Override
    public final Object apply(Object obj) {
        KeyedListener listener = (KeyedListener) obj;
        listener.onUnsubscribe(this.key, this.value);
        return listener;
    }
}
