package app.core.internal;

import android.util.JsonWriter;

import app.listeners.StringDecryptor;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.util.List;
import java.util.Map;

/**
 * The SDK's network log: when it is switched on (a debug setting, off unless a debug build turns it on) the
 * requests, responses and bodies it is told about go to the log; headers are written as name/value pairs.
 */
public final class BuildChecks {
    public static final Object LOCK = new Object();
    public static final BuildChecks INSTANCE = new BuildChecks(null);
    public static volatile boolean enabled = false;
    /** The ad-id check's cached outcome (AdIdCheckTask sets it, ClearStateReceiver resets it), guarded by LOCK. */
    public static boolean checkCompleted;
    public static boolean checkResult;

    /** Stores the ad-id check's outcome (SettingsCheckTask; AdIdCheckTask sets the same fields inline). */
    public static void update(boolean result) {
        synchronized (LOCK) {
            checkCompleted = true;
            checkResult = result;
        }
    }

    public final String requestId;

    public BuildChecks(String requestId) {
        this.requestId = requestId;
    }

    public static boolean isDebug() {
        return enabled;
    }

    public static boolean shouldMask() {
        return enabled;
    }

    public void logRequest(HttpURLConnection connection, byte[] body) {
        if (enabled) {
            Logger3.debug(connection.getRequestMethod() + " " + connection.getURL()
                    + (body == null ? "" : " (" + body.length + " bytes)"));
        }
    }

    public void logRequest(String url, Map headers, byte[] body) {
        if (enabled) {
            Logger3.debug(url + (headers == null ? "" : " " + headers) + (body == null ? "" : " (" + body.length + " bytes)"));
        }
    }

    /** Logs one entry, written by the entry itself as JSON. */
    public void logEntry(String name, JsonWritable entry) {
        if (!enabled) {
            return;
        }
        java.io.StringWriter out = new java.io.StringWriter();
        try {
            JsonWriter writer = new JsonWriter(out);
            writer.beginObject();
            entry.writeTo(writer);
            writer.endObject();
            writer.close();
        } catch (IOException e) {
            Logger3.warn(e.toString());
            return;
        }
        Logger3.debug(name + " " + out);
    }

    public void prepare(HttpURLConnection connection, byte[] body) {
        logRequest(connection, body);
    }

    public void onOpen(HttpURLConnection connection, byte[] body) {
        logRequest(connection, body);
    }

    public void onRequest(HttpURLConnection connection, byte[] body) {
        logRequest(connection, body);
    }

    public void logResponse(HttpURLConnection connection, int responseCode) {
        if (enabled) {
            Logger3.debug(responseCode + " " + connection.getURL());
        }
    }

    public void finish(HttpURLConnection connection, int responseCode) {
        logResponse(connection, responseCode);
    }

    public void onResponse(HttpURLConnection connection, int responseCode) {
        logResponse(connection, responseCode);
    }

    public void logBody(String body) {
        if (enabled && body != null) {
            Logger3.debug(body);
        }
    }

    /** Writes the headers: one name/value object for each value of each header. */
    public static void writeMap(JsonWriter writer, Map headers) throws IOException {
        if (headers == null) {
            return;
        }
        writer.name(StringDecryptor.decrypt("")).beginArray();
        for (Object o : headers.entrySet()) {
            Map.Entry entry = (Map.Entry) o;
            Object values = entry.getValue();
            for (Object value : values instanceof List ? (List) values : java.util.Collections.singletonList(values)) {
                writer.beginObject();
                writer.name(StringDecryptor.decrypt("")).value(String.valueOf(entry.getKey()));
                writer.name(StringDecryptor.decrypt("")).value(String.valueOf(value));
                writer.endObject();
            }
        }
        writer.endArray();
    }
}
