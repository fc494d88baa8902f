package app.core.internal;

import java.util.HashMap;

/** A signal record kept as a map of numbered fields (createMap); deserialize reads such a map back from its text. */
public abstract class SerializableMap {

    public abstract HashMap createMap();

    /** Reads "{0=12, 1=null, ...}" (a map's text: int keys, long or null values); null when the text is empty or not such a map. */
    public static HashMap deserialize(String text) {
        if (text == null || text.length() < 2 || text.charAt(0) != '{' || text.charAt(text.length() - 1) != '}') {
            return null;
        }
        HashMap map = new HashMap();
        String body = text.substring(1, text.length() - 1).trim();
        if (body.isEmpty()) {
            return map;
        }
        try {
            for (String entry : body.split(",")) {
                int eq = entry.indexOf('=');
                if (eq < 0) {
                    return null;
                }
                String value = entry.substring(eq + 1).trim();
                map.put(Integer.valueOf(entry.substring(0, eq).trim()), value.equals("null") ? null : Long.valueOf(value));
            }
        } catch (NumberFormatException e) {
            return null;
        }
        return map;
    }
}
