/*
 * Wraps a KeyedListener. Plain messages and subscription changes go straight to the delegate,
 * while named, JSON and map-parameter events are routed through JsEventHelper with this instance
 * as the target. Subscriptions are also tracked as key/handler pairs in a set. A pair is added
 * after the delegate sees the subscribe and removed after it sees the unsubscribe.
 */
package app.core.internal;

import java.util.AbstractMap;
import java.util.HashSet;
import java.util.Map;

import org.json.JSONObject;

public final class ForwardingListener implements JsonEventListener, KeyedListener {

    // Delegate.
    public final KeyedListener delegate;

    // Tracked key/handler pairs.
    public final HashSet pendingEntries;

    public ForwardingListener(KeyedListener delegate) {
        this.delegate = delegate;
        this.pendingEntries = new HashSet();
    }

    @Override
    public final void onMessage(String key) {
        delegate.onMessage(key);
    }

    @Override
    public final void onNamedMessage(String key, String message) {
        JsEventHelper.invoke(this, key, message);
    }

    @Override
    public final void onEvent(String event, JSONObject args) {
        JsEventHelper.dispatchJson(this, event, args);
    }

    @Override
    public final void onEventWithParams(String key, Map params) {
        JsEventHelper.dispatchMap(this, key, params);
    }

    @Override
    public final void onJsonMessage(String key, JSONObject json) {
        // The JSON object is turned into its string form so it takes the same path as
        // onNamedMessage.
        JsEventHelper.invoke(this, key, json.toString());
    }

    @Override
    public final void onSubscribe(String key, Handler2 handler) {
        // delegate first, then track the (key, handler) entry
        KeyedListener delegate2 = this.delegate;
        delegate2.onSubscribe(key, handler);

        HashSet pending = this.pendingEntries;
        // SimpleEntry compares by key and value, so the equal pair built in onUnsubscribe removes
        // this one, and subscribing the same pair twice stores it once.
        AbstractMap.SimpleEntry entry = new AbstractMap.SimpleEntry(key, handler);
        pending.add(entry);
    }

    @Override
    public final void onUnsubscribe(String key, Handler2 handler) {
        // delegate first
        KeyedListener delegate2 = this.delegate;
        delegate2.onUnsubscribe(key, handler);

        // forget the tracked entry
        HashSet pending = this.pendingEntries;
        AbstractMap.SimpleEntry entry = new AbstractMap.SimpleEntry(key, handler);
        pending.remove(entry);
    }
}
