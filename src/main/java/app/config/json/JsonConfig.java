/*
 * Parses one JSON object into a token string and a Bundle of string extras. The constructor walks
 * the fields in order. It keeps the string of one recognised field as the token, reads one nested
 * object of string pairs into a temporary map, and skips every other field. Only after the closing
 * brace does it copy that map into extras.
 */
package app.config.json;

import strings.StringResources;

import android.os.Bundle;
import android.util.JsonReader;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public final class JsonConfig {
    public String name;
    public Bundle extras = new Bundle();
    public final String token;

    public JsonConfig(JsonReader jsonReader) throws IOException {
        HashMap map = new HashMap();
        jsonReader.beginObject();
        // The token stays empty when the object has no matching field.
        String tokenValue = "";
        while (jsonReader.hasNext()) {
            String key = jsonReader.nextName();
            // Guards the hashCode call below against a null name.
            if (key == null) {
                key = "";
            }
            // Dispatches on the field name by its hash code
            int hashCode = key.hashCode();
            if (hashCode != -995427962) {
                // The hash only narrows the choice; equals confirms the name, since different
                // strings can share a hash.
                if (hashCode != -271442291 || !key.equals(StringResources.decode(""))) {
                    jsonReader.skipValue();
                } else {
                    HashMap entries = new HashMap();
                    jsonReader.beginObject();
                    while (jsonReader.hasNext()) {
                        entries.put(jsonReader.nextName(), jsonReader.nextString());
                    }
                    jsonReader.endObject();
                    // If the nested field appears twice, the later object replaces the earlier map
                    // rather than merging with it.
                    map = entries;
                }
            } else if (key.equals(StringResources.decode(""))) {
                tokenValue = jsonReader.nextString();
            } else {
                jsonReader.skipValue();
            }
        }
        this.token = tokenValue;
        jsonReader.endObject();
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            String entryKey = (String) entry.getKey();
            String entryValue = (String) entry.getValue();
            // Pairs with a null key or value are left out of extras.
            if (entryKey != null && entryValue != null) {
                this.extras.putString(entryKey, entryValue);
            }
        }
    }
}
