package app.core.internal;

/** Hands one app event (name and data) to a {@link MessageListener}. */
public final class PairConsumer2 implements ResultCallback2 {
    public final String name;
    public final String data;

    public PairConsumer2(String name, String data) {
        this.name = name;
        this.data = data;
    }

    @Override
    public final void onResult(Object listener) {
        ((MessageListener) listener).onMessage(this.name, this.data);
    }
}
