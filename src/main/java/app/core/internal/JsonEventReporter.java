/*
 * Each call packs values into a fresh JSONObject and forwards it, with an event name, to a
 * BrowserWebView sink; reportString also adds the session id. A JSONException is logged, not
 * rethrown, so that event is dropped.
 */
package app.core.internal;

import app.listeners.StringDecryptor;

import org.json.JSONException;
import org.json.JSONObject;

public class JsonEventReporter {
    public final BrowserWebView sink;
    public final String sessionId;

    /**
     * Sends str together with the session id given at construction. If the sink is null, the
     * object is still built but nothing is sent.
     */
    public final void reportString(String str) {
        try {
            JSONObject jSONObject = new JSONObject();
            jSONObject.put(StringDecryptor.decrypt(""), str);
            jSONObject.put(StringDecryptor.decrypt(""), this.sessionId);
            BrowserWebView eventListener = this.sink;
            if (eventListener != null) {
                eventListener.onEvent(StringDecryptor.decrypt(""), jSONObject);
            }
        } catch (JSONException e) {
            Logger3.errorWithThrowable(StringDecryptor.decrypt(""), e);
        }
    }

    /**
     * Six numbers go under six keys, and the float is widened to double for put. Unlike
     * reportString, this method requires a non-null sink.
     */
    public final void reportMetrics(int i, int i2, int i3, int i4, float f, int i5) {
        try {
            JSONObject jSONObject = new JSONObject();
            jSONObject.put(StringDecryptor.decrypt(""), i);
            jSONObject.put(StringDecryptor.decrypt(""), i2);
            jSONObject.put(StringDecryptor.decrypt(""), i3);
            jSONObject.put(StringDecryptor.decrypt(""), i4);
            jSONObject.put(StringDecryptor.decrypt(""), (double) f);
            jSONObject.put(StringDecryptor.decrypt(""), i5);
            this.sink.onEvent(StringDecryptor.decrypt(""), jSONObject);
        } catch (JSONException e) {
            Logger3.errorWithThrowable(StringDecryptor.decrypt(""), e);
        }
    }

    /**
     * Follows the same pattern as reportMetrics with four ints, and also requires a non-null sink.
     */
    public final void reportCounts(int i, int i2, int i3, int i4) {
        try {
            JSONObject jSONObject = new JSONObject();
            jSONObject.put(StringDecryptor.decrypt(""), i);
            jSONObject.put(StringDecryptor.decrypt(""), i2);
            jSONObject.put(StringDecryptor.decrypt(""), i3);
            jSONObject.put(StringDecryptor.decrypt(""), i4);
            this.sink.onEvent(StringDecryptor.decrypt(""), jSONObject);
        } catch (JSONException e) {
            Logger3.errorWithThrowable(StringDecryptor.decrypt(""), e);
        }
    }

    /**
     * Wraps one string under a single key; the sink must be non-null.
     */
    public final void reportMessage(String str) {
        try {
            JSONObject jSONObject = new JSONObject();
            jSONObject.put(StringDecryptor.decrypt(""), str);
            this.sink.onEvent(StringDecryptor.decrypt(""), jSONObject);
        } catch (JSONException e) {
            Logger3.errorWithThrowable(StringDecryptor.decrypt(""), e);
        }
    }

    /**
     * sessionId is stored as given and is read only by reportString.
     */
    public JsonEventReporter(BrowserWebView browserWebView, String str) {
        this.sink = browserWebView;
        this.sessionId = str;
    }
}
