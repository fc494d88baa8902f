package app.core.internal;

import app.listeners.StringDecryptor;

import android.util.JsonWriter;

import java.io.IOException;


/**
 * Writes a named JSON object to the given writer; the object holds one named string member when
 * value is non-null and is left empty otherwise.
 */
public final class JsonStringWriter implements JsonWritable {
  public final String value;

  public JsonStringWriter(String value) {
    this.value = value;
  }

  @Override
  public void writeTo(JsonWriter writer) throws IOException {
    Object checks = BuildChecks.INSTANCE;
    writer.name(StringDecryptor.decrypt("")).beginObject();
    if (null != value) {
      writer.name(StringDecryptor.decrypt("")).value(value);
    }
    writer.endObject();
  }
}
