package app.core.internal;

import android.util.JsonReader;

import java.io.IOException;

/** The detail object of an ad response message; ResponseDispatcher shows its message in place of the status text. */
public final class MessageDetail {
    public static final String MESSAGE = "message";
    public final String message;

    public MessageDetail(JsonReader reader) throws IOException {
        String text = null;
        reader.beginObject();
        while (reader.hasNext()) {
            if (MESSAGE.equals(reader.nextName())) {
                text = reader.nextString();
            } else {
                reader.skipValue();
            }
        }
        reader.endObject();
        this.message = text;
    }
}
