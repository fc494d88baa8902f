package app.core.internal;

import org.json.JSONException;
import org.json.JSONObject;

public class JsonEventReporter {
    public final BrowserWebView sink;
    public final String sessionId;

    public final void reportString(String str) {
        try {
            JSONObject jSONObject = new JSONObject();
            jSONObject.put(StringTables.Lookup.StringDecryptor.decrypt(""), str);
            jSONObject.put(StringTables.Lookup.StringDecryptor.decrypt(""), this.sessionId);
            JsonEventListener eventListener = this.sink;
            if (eventListener != null) {
                eventListener.onEvent(StringTables.Lookup.StringDecryptor.decrypt(""), jSONObject);
            }
        } catch (JSONException e) {
            ErrorLog.errorWithThrowable(StringTables.Lookup.StringDecryptor.decrypt(""), e);
        }
    }

    public final void reportMetrics(int i, int i2, int i3, int i4, float f, int i5) {
        try {
            JSONObject jSONObject = new JSONObject();
            jSONObject.put(StringTables.Lookup.StringDecryptor.decrypt(""), i);
            jSONObject.put(StringTables.Lookup.StringDecryptor.decrypt(""), i2);
            jSONObject.put(StringTables.Lookup.StringDecryptor.decrypt(""), i3);
            jSONObject.put(StringTables.Lookup.StringDecryptor.decrypt(""), i4);
            jSONObject.put(StringTables.Lookup.StringDecryptor.decrypt(""), (double) f);
            jSONObject.put(StringTables.Lookup.StringDecryptor.decrypt(""), i5);
            this.sink.onEvent(StringTables.Lookup.StringDecryptor.decrypt(""), jSONObject);
        } catch (JSONException e) {
            ErrorLog.errorWithThrowable(StringTables.Lookup.StringDecryptor.decrypt(""), e);
        }
    }

    public final void reportCounts(int i, int i2, int i3, int i4) {
        try {
            JSONObject jSONObject = new JSONObject();
            jSONObject.put(StringTables.Lookup.StringDecryptor.decrypt(""), i);
            jSONObject.put(StringTables.Lookup.StringDecryptor.decrypt(""), i2);
            jSONObject.put(StringTables.Lookup.StringDecryptor.decrypt(""), i3);
            jSONObject.put(StringTables.Lookup.StringDecryptor.decrypt(""), i4);
            this.sink.onEvent(StringTables.Lookup.StringDecryptor.decrypt(""), jSONObject);
        } catch (JSONException e) {
            ErrorLog.errorWithThrowable(StringTables.Lookup.StringDecryptor.decrypt(""), e);
        }
    }

    public final void reportMessage(String str) {
        try {
            JSONObject jSONObject = new JSONObject();
            jSONObject.put(StringTables.Lookup.StringDecryptor.decrypt(""), str);
            this.sink.onEvent(StringTables.Lookup.StringDecryptor.decrypt(""), jSONObject);
        } catch (JSONException e) {
            ErrorLog.errorWithThrowable(StringTables.Lookup.StringDecryptor.decrypt(""), e);
        }
    }

    public JsonEventReporter(BrowserWebView browserWebView, String str) {
        this.sink = browserWebView;
        this.sessionId = str;
    }
}
