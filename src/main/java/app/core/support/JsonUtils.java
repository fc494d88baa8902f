/*
 * Moves JSON data between three forms: org.json trees, Android Bundles and the streaming
 * JsonReader and JsonWriter. readJsonObject and readJsonArray call each other to build a tree from
 * a reader. writeObject and writeArray call each other to stream a tree back out. writeValue also
 * handles plain Java values, maps, lists and JsonResponse, and toJsonString wraps it to return a
 * String. jsonToBundle maps each JSON value to the Bundle type that fits it, and the path helpers
 * read keys inside nested objects. No state is kept between calls.
 */
package app.core.support;

import app.core.internal.JsonResponse;

import app.util.ErrorMessageBuilder;

import app.core.internal.Logger3;

import app.listeners.StringDecoder;

import android.os.Bundle;
import android.util.JsonReader;
import android.util.JsonToken;
import android.util.JsonWriter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.IOException;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class JsonUtils {
    @NonNull
    public static List<String> appendStrings(@Nullable JSONArray array, @Nullable List<String> list) throws JSONException {
        List<String> target;
        if (list == null) {
            target = new ArrayList<>();
        } else {
            target = list;
        }
        if (array != null) {
            for (int i = 0; i < array.length(); i++) {
                target.add(array.getString(i));
            }
        }
        return target;
    }

    // Follows every path element but the last, which is left to the caller as the key
    public static JSONObject getNestedObject(JSONObject object, String[] path) {
        JSONObject current = object;
        for (int i = 0; i < path.length - 1; i++) {
            if (current == null) {
                return null;
            }
            current = current.optJSONObject(path[i]);
        }
        return current;
    }

    /**
     * z is the default. It is returned when an intermediate object is missing, or when the last
     * key is absent or not a boolean. For example, optBooleanPath(false, {"a":{"b":true}}, "a",
     * "b") returns true.
     */
    public static boolean optBooleanPath(boolean z, JSONObject object, String... path) {
        JSONObject nestedObject = getNestedObject(object, path);
        if (nestedObject == null) {
            return z;
        }
        return nestedObject.optBoolean(path[path.length - 1], z);
    }

    /**
     * Returns null for a null object. Otherwise each key is copied with a Bundle type chosen from
     * its JSON value. Values that cannot be mapped are logged, and their keys are left out of the
     * Bundle.
     */
    public static Bundle jsonToBundle(JSONObject object) {
        if (object == null) {
            return null;
        }
        Iterator<String> keys = object.keys();
        Bundle bundle = new Bundle();
        while (keys.hasNext()) {
            String key = keys.next();
            Object value = object.opt(key);
            // opt gives null only for a missing key. An explicit JSON null is JSONObject.NULL,
            // which matches none of the type checks, so it reaches the last branch and is only
            // logged.
            if (value != null) {
                if (value instanceof Boolean) {
                    bundle.putBoolean(key, ((Boolean) value).booleanValue());
                } else if (value instanceof Double) {
                    bundle.putDouble(key, ((Double) value).doubleValue());
                } else if (value instanceof Integer) {
                    bundle.putInt(key, ((Integer) value).intValue());
                } else if (value instanceof Long) {
                    bundle.putLong(key, ((Long) value).longValue());
                } else if (value instanceof String) {
                    bundle.putString(key, (String) value);
                } else {
                    if (value instanceof JSONArray) {
                        JSONArray array = (JSONArray) value;
                        // Empty arrays are dropped without a warning, so the Bundle gets no entry
                        // for that key.
                        if (array.length() == 0) {
                            continue;
                        } else {
                            int length = array.length();
                            // The first non-null element decides the type of the whole array
                            Object first = null;
                            // The loop stops at the first non-null element. If every element is
                            // null, first stays null and the array is logged and dropped.
                            for (int i = 0; first == null && i < length; i++) {
                                if (!array.isNull(i)) {
                                    first = array.opt(i);
                                } else {
                                    first = null;
                                }
                            }
                            if (first != null) {
                                if (first instanceof JSONObject) {
                                    Bundle[] bundles = new Bundle[length];
                                    for (int i2 = 0; i2 < length; i2++) {
                                        // Each element is converted by recursion, and null
                                        // elements stay null in the Bundle array. An element that
                                        // is not an object gives a null from optJSONObject, and
                                        // jsonToBundle then returns null for it.
                                        bundles[i2] = !array.isNull(i2) ? jsonToBundle(array.optJSONObject(i2)) : null;
                                    }
                                    bundle.putParcelableArray(key, bundles);
                                } else if (first instanceof Number) {
                                    // Every element becomes a double. For example, [1, 2.5] gives
                                    // {1.0, 2.5}, and an element that cannot be read as a number
                                    // becomes NaN.
                                    double[] doubles = new double[array.length()];
                                    for (int i3 = 0; i3 < length; i3++) {
                                        doubles[i3] = array.optDouble(i3);
                                    }
                                    bundle.putDoubleArray(key, doubles);
                                } else if (first instanceof CharSequence) {
                                    String[] strings = new String[length];
                                    for (int i4 = 0; i4 < length; i4++) {
                                        // Null elements stay null. Other elements are turned into
                                        // strings by optString, so [ "a", 3 ] gives {"a", "3"}.
                                        strings[i4] = !array.isNull(i4) ? array.optString(i4) : null;
                                    }
                                    bundle.putStringArray(key, strings);
                                } else if (first instanceof Boolean) {
                                    boolean[] booleans = new boolean[length];
                                    for (int i5 = 0; i5 < length; i5++) {
                                        // optBoolean gives false for any element that is not a
                                        // boolean, so the array keeps its full length.
                                        booleans[i5] = array.optBoolean(i5);
                                    }
                                    bundle.putBooleanArray(key, booleans);
                                } else {
                                    // Any other element type, such as a nested array, is logged
                                    // with its class name and the key, and the array is not
                                    // stored.
                                    Logger3.warn(String.format(StringDecoder.decode(""), first.getClass().getCanonicalName(), key));
                                }
                            } else {
                                String keyText = String.valueOf(key);
                                Logger3.warn(keyText.length() != 0 ? StringDecoder.decode("").concat(keyText) : new String(StringDecoder.decode("")));
                            }
                        }
                    } else if (value instanceof JSONObject) {
                        // Nested objects become nested Bundles by recursion.
                        bundle.putBundle(key, jsonToBundle((JSONObject) value));
                    } else {
                        String keyText = String.valueOf(key);
                        Logger3.warn(keyText.length() != 0 ? StringDecoder.decode("").concat(keyText) : new String(StringDecoder.decode("")));
                    }
                }
            }
        }
        return bundle;
    }

    /**
     * The reader must sit on the start of an object. The method consumes everything up to and
     * including the matching end, calling readJsonArray and itself for nested values. Every number
     * is read as a double, so 3 is stored as 3.0. If a name appears twice, the later value
     * replaces the earlier one. A JSON null, or any other token that is not handled, throws
     * IllegalStateException.
     */
    public static JSONObject readJsonObject(JsonReader jsonReader) throws IOException, JSONException {
        Object value;
        JSONObject object = new JSONObject();
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            JsonToken token = jsonReader.peek();
            if (JsonToken.BEGIN_ARRAY.equals(token)) {
                value = readJsonArray(jsonReader);
            } else if (JsonToken.BEGIN_OBJECT.equals(token)) {
                value = readJsonObject(jsonReader);
            } else if (JsonToken.BOOLEAN.equals(token)) {
                // Booleans and numbers use the primitive put overloads and skip the shared put at
                // the end of the loop, which takes only object values.
                object.put(name, jsonReader.nextBoolean());
                continue;
            } else if (JsonToken.NUMBER.equals(token)) {
                object.put(name, jsonReader.nextDouble());
                continue;
            } else if (JsonToken.STRING.equals(token)) {
                value = jsonReader.nextString();
            } else {
                String tokenText = String.valueOf(token);
                throw new IllegalStateException(ErrorMessageBuilder.build("", new StringBuilder(tokenText.length() + 23), tokenText));
            }
            object.put(name, value);
        }
        jsonReader.endObject();
        return object;
    }

    /**
     * Works like readJsonObject but for arrays: the reader must sit on the start of an array,
     * elements are added in order, numbers become doubles, and a null token throws
     * IllegalStateException.
     */
    public static JSONArray readJsonArray(JsonReader jsonReader) throws IOException, JSONException {
        Object value;
        JSONArray array = new JSONArray();
        jsonReader.beginArray();
        while (jsonReader.hasNext()) {
            JsonToken token = jsonReader.peek();
            if (JsonToken.BEGIN_ARRAY.equals(token)) {
                value = readJsonArray(jsonReader);
            } else if (JsonToken.BEGIN_OBJECT.equals(token)) {
                value = readJsonObject(jsonReader);
            } else if (JsonToken.BOOLEAN.equals(token)) {
                array.put(jsonReader.nextBoolean());
                continue;
            } else if (JsonToken.NUMBER.equals(token)) {
                array.put(jsonReader.nextDouble());
                continue;
            } else if (JsonToken.STRING.equals(token)) {
                value = jsonReader.nextString();
            } else {
                String tokenText = String.valueOf(token);
                throw new IllegalStateException(ErrorMessageBuilder.build("", new StringBuilder(tokenText.length() + 23), tokenText));
            }
            array.put(value);
        }
        jsonReader.endArray();
        return array;
    }

    /**
     * getJSONObject throws when the name is missing or its value is not an object. In that case a
     * new empty object is put under the name and returned, replacing any value that was there, so
     * {"a":5} becomes {"a":{}}.
     */
    public static JSONObject getOrCreateObject(JSONObject object, String name) throws JSONException {
        try {
            return object.getJSONObject(name);
        } catch (JSONException e) {
            JSONObject created = new JSONObject();
            object.put(name, created);
            return created;
        }
    }

    /**
     * The reader must sit on the start of an array. nextString also accepts numbers and returns
     * them as text, but any other token, such as null or an object, makes it throw.
     */
    public static List<String> readStringList(JsonReader jsonReader) throws IOException {
        ArrayList<String> list = new ArrayList<>();
        jsonReader.beginArray();
        while (jsonReader.hasNext()) {
            list.add(jsonReader.nextString());
        }
        jsonReader.endArray();
        return list;
    }

    /**
     * The writer must be where a value is allowed. Strings, numbers, booleans and nested trees are
     * written in order, with writeObject and this method calling each other. Any other value,
     * including JSONObject.NULL, raises JSONException, which is wrapped in an IOException so
     * callers deal with only one exception type.
     */
    public static void writeArray(JsonWriter jsonWriter, JSONArray array) throws IOException {
        try {
            jsonWriter.beginArray();
            for (int i = 0; i < array.length(); i++) {
                Object obj = array.get(i);
                if (obj instanceof String) {
                    jsonWriter.value((String) obj);
                } else if (obj instanceof Number) {
                    jsonWriter.value((Number) obj);
                } else if (obj instanceof Boolean) {
                    jsonWriter.value(((Boolean) obj).booleanValue());
                } else if (obj instanceof JSONObject) {
                    writeObject(jsonWriter, (JSONObject) obj);
                } else if (obj instanceof JSONArray) {
                    writeArray(jsonWriter, (JSONArray) obj);
                } else {
                    String valueText = String.valueOf(obj);
                    throw new JSONException(new StringBuilder(valueText.length() + 23).append(StringDecoder.decode("")).append(valueText).toString());
                }
            }
            jsonWriter.endArray();
        } catch (JSONException e) {
            throw new IOException(e);
        }
    }

    /**
     * Writes each key and its value in the order the keys are iterated. name returns the same
     * writer, so a nested object or array is written under its key. Values of other types fail in
     * the same way as in writeArray.
     */
    public static void writeObject(JsonWriter jsonWriter, JSONObject object) throws IOException {
        try {
            jsonWriter.beginObject();
            Iterator<String> keys = object.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                Object obj = object.get(key);
                if (obj instanceof String) {
                    jsonWriter.name(key).value((String) obj);
                } else if (obj instanceof Number) {
                    jsonWriter.name(key).value((Number) obj);
                } else if (obj instanceof Boolean) {
                    jsonWriter.name(key).value(((Boolean) obj).booleanValue());
                } else if (obj instanceof JSONObject) {
                    writeObject(jsonWriter.name(key), (JSONObject) obj);
                } else if (obj instanceof JSONArray) {
                    writeArray(jsonWriter.name(key), (JSONArray) obj);
                } else {
                    String valueText = String.valueOf(obj);
                    throw new JSONException(new StringBuilder(valueText.length() + 23).append(StringDecoder.decode("")).append(valueText).toString());
                }
            }
            jsonWriter.endObject();
        } catch (JSONException e) {
            throw new IOException(e);
        }
    }

    /**
     * Returns null for a null payload, and also when writing fails; in that case the error is
     * logged. close also fails if the JSON document was left unfinished.
     */
    public static String toJsonString(JsonResponse payload) {
        if (payload == null) {
            return null;
        }
        StringWriter stringWriter = new StringWriter();
        try {
            JsonWriter jsonWriter = new JsonWriter(stringWriter);
            writeValue(jsonWriter, payload);
            jsonWriter.close();
        } catch (IOException e) {
            Logger3.errorWithThrowable(StringDecoder.decode(""), e);
            return null;
        }
        return stringWriter.toString();
    }

    /**
     * Null and any type that is not listed are both written as JSON null rather than failing. Maps
     * and lists are written by recursion, so a Map holding a List of Numbers becomes an object
     * holding an array.
     */
    public static void writeValue(JsonWriter jsonWriter, Object obj) throws IOException {
        if (obj == null) {
            jsonWriter.nullValue();
        } else if (obj instanceof Number) {
            jsonWriter.value((Number) obj);
        } else if (obj instanceof Boolean) {
            jsonWriter.value(((Boolean) obj).booleanValue());
        } else if (obj instanceof String) {
            jsonWriter.value((String) obj);
        } else if (obj instanceof JsonResponse) {
            writeObject(jsonWriter, ((JsonResponse) obj).json);
        } else if (obj instanceof Map) {
            jsonWriter.beginObject();
            // Entries whose key is not a String are skipped
            for (Map.Entry entry : (Set<Map.Entry>) ((Map) obj).entrySet()) {
                Object key = entry.getKey();
                if (key instanceof String) {
                    writeValue(jsonWriter.name((String) key), entry.getValue());
                }
            }
            jsonWriter.endObject();
        } else if (obj instanceof List) {
            jsonWriter.beginArray();
            for (Object element : (List) obj) {
                writeValue(jsonWriter, element);
            }
            jsonWriter.endArray();
        } else {
            jsonWriter.nullValue();
        }
    }
}
