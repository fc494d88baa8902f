package app.core.internal;

import android.util.JsonWriter;

import java.io.IOException;

import util.text.StringDecoder;

public final class JsonStringWriter implements JsonWritable {
  public final String value;

  public JsonStringWriter(String value) {
    this.value = value;
  }

  @Override
  public void writeTo(JsonWriter writer) throws IOException {
    Object checks = BuildChecks.INSTANCE;
    writer.name(StringDecoder.decode("")).beginObject();
    if (null != value) {
      writer.name(StringDecoder.decode("")).value(value);
    }
    writer.endObject();
  }
}
