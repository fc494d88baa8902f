package app.core.internal;

public final class Consumer implements ResultCallback13 {
    public Consumer(MessageListener listener) {}

    @Override
    public final void onResult(Object obj) {
        MessageEvent event = (MessageEvent) obj;
    }
}
