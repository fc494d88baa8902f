/*
 * Listener for keyed subscriptions. addListener is a default alias that forwards the same key and
 * action to onSubscribe.
 */
package app.core.internal;

public interface KeyedListener extends EventListener7, MessageListener2 {
    void onSubscribe(String key, Handler2 action);

    void onUnsubscribe(String key, Handler2 action);

    default void addListener(String key, Handler2 action) {
        onSubscribe(key, action);
    }
}
