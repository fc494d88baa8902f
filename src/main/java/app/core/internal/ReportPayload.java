/*
 * Writes an id, a label, a map of attributes and an optional byte payload as one JSON object. The
 * writer must already be inside an object, because the first call emits a name. Inside the outer
 * object, a nested object holds the id and label, then the map entries are written by
 * BuildChecks.writeMap, then the payload follows as Base64 when present.
 */
package app.core.internal;

import android.util.Base64;
import android.util.JsonWriter;

import java.io.IOException;
import java.util.Map;

import app.listeners.StringDecryptor;

public final class ReportPayload implements JsonWritable
{
	public final String id;
	public final String label;
	public final Map attributes;
	public final byte[] payload;

	@Override
	public final void writeTo(final JsonWriter jsonWriter) throws IOException
	{
		final String id = this.id;
		final String label = this.label;
		final Map attributes = this.attributes;
		final byte[] payload = this.payload;
		// Opens the outer object that the final endObject closes.
		jsonWriter.name(StringDecryptor.decrypt("")).beginObject();
		jsonWriter.name(StringDecryptor.decrypt("")).beginObject();
		jsonWriter.name(StringDecryptor.decrypt("")).value(id);
		jsonWriter.name(StringDecryptor.decrypt("")).value(label);
		// Closes only the nested object with id and label; the map and payload go into the outer
		// object.
		jsonWriter.endObject();
		BuildChecks.writeMap(jsonWriter, attributes);
		// A null payload omits its key entirely rather than writing a JSON null.
		if(payload != null)
		{
			// Flag 0 is Base64.DEFAULT, which pads the output and inserts line breaks in long
			// encodings.
			jsonWriter.name(StringDecryptor.decrypt("")).value(Base64.encodeToString(payload, 0));
		}
		jsonWriter.endObject();
	}

	public ReportPayload(final String id, final String label, final Map attributes, final byte[] payload)
	{
		this.id = id;
		this.label = label;
		this.attributes = attributes;
		this.payload = payload;
	}
}
