package app.core.internal;

import android.util.JsonWriter;

import java.io.IOException;
import java.io.StringWriter;

/** One ad event handed to the event logger: its type, the ad session, the event's name and its details. */
public final class EventPayload {
    public final String type;
    public Long sessionId;
    public String title;
    public Integer position;
    public String tag;
    public Integer size;

    public EventPayload(String type) {
        this.type = type;
    }

    /** The event as a JSON object of the fields that are set; null when it can't be written. */
    /** RemoteEventCallback's name for toJsonString. */
    public static String serialize(EventPayload event) {
        return toJsonString(event);
    }

    public static String toJsonString(EventPayload event) {
        StringWriter out = new StringWriter();
        try (JsonWriter writer = new JsonWriter(out)) {
            writer.beginObject();
            writer.name("type").value(event.type);
            if (event.sessionId != null) {
                writer.name("sessionId").value(event.sessionId);
            }
            if (event.title != null) {
                writer.name("title").value(event.title);
            }
            if (event.position != null) {
                writer.name("position").value(event.position);
            }
            if (event.tag != null) {
                writer.name("tag").value(event.tag);
            }
            if (event.size != null) {
                writer.name("size").value(event.size);
            }
            writer.endObject();
        } catch (IOException e) {
            Logger3.errorWithThrowable("", e);
            return null;
        }
        return out.toString();
    }
}
