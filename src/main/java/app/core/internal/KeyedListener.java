package app.core.internal;

public interface KeyedListener extends EventListener7, MessageListener2 {
    void onSubscribe(String key, Action action);

    void onUnsubscribe(String key, Action action);
}
