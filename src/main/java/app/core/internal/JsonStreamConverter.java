/*
 * Turns a JSONObject into an input stream over its serialized text.
 */
package app.core.internal;

import java.io.ByteArrayInputStream;
import java.nio.charset.Charset;

import org.json.JSONObject;

public final class JsonStreamConverter implements JsonObjectParser {
    public static final JsonStreamConverter INSTANCE = new JsonStreamConverter();

    @Override
    public final Object parse(JSONObject jSONObject) {
        Charset charset = Defaults4.charset;
        String bytes = jSONObject.toString();
        // The text is encoded with Defaults4.charset, and the stream is backed by an in-memory
        // copy of those bytes.
        return new ByteArrayInputStream(bytes.getBytes(Defaults4.charset));
    }
}
