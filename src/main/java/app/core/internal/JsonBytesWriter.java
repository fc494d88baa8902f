/*
 * Writes a byte array into JSON as a named object that holds either its Base64 text or a hash of
 * that text, plus the byte length.
 */
package app.core.internal;

import android.util.Base64;
import android.util.JsonWriter;

import java.io.IOException;

import app.listeners.StringDecryptor;

public final class JsonBytesWriter implements JsonWritable {
    public final byte[] data;

    public JsonBytesWriter(byte[] data) {
        this.data = data;
    }

    @Override // app.core.internal.JsonWritable
    public final void writeTo(JsonWriter jsonWriter) throws IOException {
        Object lock = BuildChecks.LOCK;
        jsonWriter.name(StringDecryptor.decrypt("")).beginObject();
        byte[] bytes = this.data;
        int length = bytes.length;
        String encodeToString = Base64.encodeToString(bytes, 0);
        // The threshold tests the raw byte count, not the encoded length: 9,999 bytes are written
        // in full, while 10,000 or more are written only as the hash, and not at all if hash
        // returns null.
        if (length < 10000) {
            jsonWriter.name(StringDecryptor.decrypt("")).value(encodeToString);
        } else {
            String digest = AdSizeUtil.hash(encodeToString);
            if (digest != null) {
                jsonWriter.name(StringDecryptor.decrypt("")).value(digest);
            }
        }
        jsonWriter.name(StringDecryptor.decrypt("")).value(length);
        jsonWriter.endObject();
    }
}
