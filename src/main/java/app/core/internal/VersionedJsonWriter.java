/*
 * Writes a version number and a map into a JsonWriter as one named object. An inner named object
 * holds the version, and the map entries follow it in the outer object.
 */
package app.core.internal;

import app.listeners.StringDecryptor;

import android.util.JsonWriter;

import java.io.IOException;
import java.util.Map;

public final class VersionedJsonWriter implements JsonWritable {
    public final int version;
    public final Map values;

    public VersionedJsonWriter(int version, Map map) {
        this.version = version;
        this.values = map;
    }

    @Override
    public final void writeTo(JsonWriter jsonWriter) throws IOException {
        int version = this.version;
        Map indexMap  = values;

        String str = StringDecryptor.decrypt("");
        // The writer must be inside an open object, because this writes a name first.
        jsonWriter.name(str).beginObject();

        str = StringDecryptor.decrypt("");
        jsonWriter.name(str).beginObject();

        str = StringDecryptor.decrypt("");
        jsonWriter.name(str).value(version);
        // Closes only the inner version object, leaving the outer one open for the map.
        jsonWriter.endObject();

        BuildChecks.writeMap(jsonWriter, indexMap);

        jsonWriter.endObject();
    }
}
