package app.core.internal;

import android.util.JsonWriter;

import java.io.IOException;

/** A network-log entry that writes itself as one named JSON object. */
public interface JsonWritable {
    void writeTo(JsonWriter writer) throws IOException;
}
