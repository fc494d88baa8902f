/*
 * Parses one JSON object from a JsonReader inside the constructor and keeps two recognized keys.
 * One key's string value becomes type, and the other key's nested object of string pairs is copied
 * into the extras Bundle. All other keys are skipped, and message is left for the caller to set.
 */
package ads.signals.webview;

import app.listeners.StringDecryptor;

import android.os.Bundle;
import android.util.JsonReader;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public final class JsonPayloadReader {
    public final String type;
    public String message;
    public Bundle extras = new Bundle();

    public JsonPayloadReader(JsonReader jsonReader) throws IOException {
        HashMap map = new HashMap();
        jsonReader.beginObject();
        // Stays the empty string when the type key is absent.
        String string = "";
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            // Guards the hashCode call below against a null name.
            if (nextName == null) {
                nextName = "";
            }
            // 65535 marks an unrecognized key, which is skipped. The hash is checked before
            // equals, so only names sharing one of the two hashes get a full comparison.
            char c = 65535;
            int hashCode = nextName.hashCode();
            if (hashCode != -995427962) {
                if (hashCode == -271442291 && nextName.equals(StringDecryptor.decrypt(""))) {
                    c = 1;
                }
            } else if (nextName.equals(StringDecryptor.decrypt(""))) {
                c = 0;
            }
            if (c == 0) {
                string = jsonReader.nextString();
            } else if (c != 1) {
                jsonReader.skipValue();
            } else {
                // A repeated nested object replaces the earlier map instead of merging with it, so
                // only the last occurrence's pairs reach the bundle.
                map = new HashMap();
                jsonReader.beginObject();
                while (jsonReader.hasNext()) {
                    map.put(jsonReader.nextName(), jsonReader.nextString());
                }
                jsonReader.endObject();
            }
        }
        this.type = string;
        jsonReader.endObject();
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            // Entries with a null key or value are left out of the bundle.
            if (entry.getKey() != null && entry.getValue() != null) {
                this.extras.putString((String) entry.getKey(), (String) entry.getValue());
            }
        }
    }
}
