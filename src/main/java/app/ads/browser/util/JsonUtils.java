/*
 * Converts between org.json trees, Android Bundles, JsonReader streams and JsonWriter output.
 * readJsonObject and readJsonArray call each other to build a tree from a stream. writeJsonObject
 * and writeJsonArray call each other to write a tree back. writeValue extends writing to maps,
 * lists and JsonResponse wrappers, and toJsonString uses it to build a string. getNestedObject
 * walks every path element but the last, and optNestedBoolean then reads that last element as a
 * key. Numbers read from a stream always become doubles.
 */
package app.ads.browser.util;

import app.core.internal.JsonResponse;
import app.core.internal.Logger3;
import app.listeners.StringDecryptor;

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

    /**
     * Needs at least one path element, because path[path.length - 1] throws
     * ArrayIndexOutOfBoundsException on an empty path. flag is returned when a level is missing or
     * the value can't be read as a boolean. For example, path ("a","b") gives true on
     * {"a":{"b":true}} and gives flag on {"a":1}.
     */
    public static boolean optNestedBoolean(boolean flag, JSONObject object, String... path) {
        JSONObject nestedObject = getNestedObject(object, path);
        if (nestedObject == null) {
            return flag;
        }
        return nestedObject.optBoolean(path[path.length - 1], flag);
    }

    @Nullable
    public static Bundle jsonToBundle(JSONObject jsonObject) {
        Object element;
        if (jsonObject == null) {
            return null;
        }
        Iterator<String> it = jsonObject.keys();
        Bundle bundle = new Bundle();
        while (it.hasNext()) {
            String next = it.next();
            Object value = jsonObject.opt(next);
            // A key that maps to JSONObject.NULL is still non-null here, so it goes to the final
            // else and is only logged.
            if (value != null) {
                if (value instanceof Boolean) {
                    bundle.putBoolean(next, (Boolean) value);
                } else if (value instanceof Double) {
                    bundle.putDouble(next, (Double) value);
                } else if (value instanceof Integer) {
                    bundle.putInt(next, (Integer) value);
                } else if (value instanceof Long) {
                    bundle.putLong(next, (Long) value);
                } else if (value instanceof String) {
                    bundle.putString(next, (String) value);
                } else {
                    if (value instanceof JSONArray) {
                        JSONArray array = (JSONArray) value;
                        // An empty array is skipped, so its key is absent from the bundle, not
                        // stored as an empty array.
                        if (array.length() == 0) {
                            continue;
                        } else {
                            int length = array.length();
                            // The first non-null element decides the array type.
                            element = null;
                            // The loop stops as soon as element is set. For [null, 3, "x"] the
                            // type is taken from 3, so a double array is built.
                            for (int i = 0; element == null && i < length; i++) {
                                if (!array.isNull(i)) {
                                    element = array.opt(i);
                                }
                            }
                            if (element != null) {
                                if (element instanceof JSONObject) {
                                    Bundle[] bundles = new Bundle[length];
                                    for (int i = 0; i < length; i++) {
                                        // Null slots stay null. An entry that isn't an object gets
                                        // null from optJSONObject, and jsonToBundle(null) then
                                        // returns null.
                                        bundles[i] = !array.isNull(i) ? jsonToBundle(array.optJSONObject(i)) : null;
                                    }
                                    bundle.putParcelableArray(next, bundles);
                                } else if (element instanceof Number) {
                                    double[] doubles = new double[array.length()];
                                    for (int i = 0; i < length; i++) {
                                        // optDouble gives NaN for null or non-numeric entries. For
                                        // example, [1, null, "x"] becomes {1.0, NaN, NaN}.
                                        doubles[i] = array.optDouble(i);
                                    }
                                    bundle.putDoubleArray(next, doubles);
                                } else {
                                    if (element instanceof CharSequence) {
                                        String[] strings = new String[length];
                                        for (int i = 0; i < length; i++) {
                                            // optString turns non-string entries into their text
                                            // form, while null slots are kept as null.
                                            strings[i] = !array.isNull(i) ? array.optString(i) : null;
                                        }
                                        bundle.putStringArray(next, strings);
                                    } else if (element instanceof Boolean) {
                                        boolean[] booleans = new boolean[length];
                                        for (int i = 0; i < length; i++) {
                                            // optBoolean gives false for null or non-boolean
                                            // entries.
                                            booleans[i] = array.optBoolean(i);
                                        }
                                        bundle.putBooleanArray(next, booleans);
                                    } else {
                                        // Any other element type, such as a nested array, is
                                        // logged with its class name and key, and the key is not
                                        // stored.
                                        next = String.format(StringDecryptor.decrypt(""), (Object[]) new String[]{element.getClass().getCanonicalName(), next});
                                        Logger3.warn(next);
                                    }
                                }
                            } else {
                                // Every element in this array is null, so nothing is stored and
                                // the key is logged.
                                String keyName = String.valueOf(next);
                                next = StringDecryptor.decrypt("").concat(keyName);
                                Logger3.warn(next);
                            }
                        }
                    } else {
                        if (value instanceof JSONObject) {
                            bundle.putBundle(next, jsonToBundle((JSONObject) value));
                        } else {
                            // Any value that is neither a primitive, an array nor an object,
                            // including JSONObject.NULL, is only logged.
                            String keyName = String.valueOf(next);
                            element = StringDecryptor.decrypt("").concat(keyName);
                            Logger3.warn((String) element);
                        }
                    }
                }
            }
        }
        return bundle;
    }

    @NonNull
    public static List<String> jsonArrayToList(@Nullable JSONArray array, @Nullable List<String> list) throws JSONException {
        if (list == null) {
            list = new ArrayList<>();
        }
        if (array == null) {
            return list;
        } else {
            int i = 0;
            while (true) {
                if (i >= array.length()) {
                    break;
                } else {
                    list.add(array.getString(i));
                    i++;
                }
            }
        }
        return list;
    }


    /**
     * The reader must be positioned at the start of an array. nextString also accepts number
     * tokens and returns them as text, and any other token throws.
     */
    public static List<String> readStringList(JsonReader jsonReader) throws IOException {
        ArrayList list = new ArrayList();
        jsonReader.beginArray();
        while (jsonReader.hasNext()) {
            list.add(jsonReader.nextString());
        }
        jsonReader.endArray();
        return list;
    }

    /**
     * Reads exactly one array and recurses into nested arrays and objects. A NUMBER token always
     * becomes a double, so 3 is stored as 3.0. A NULL token, or anything not listed, throws
     * IllegalStateException carrying the token name.
     */
    public static JSONArray readJsonArray(JsonReader jsonReader) throws IOException, JSONException {
        JSONArray array = new JSONArray();
        jsonReader.beginArray();
        while (jsonReader.hasNext()) {
            JsonToken token = jsonReader.peek();
            if (JsonToken.BEGIN_ARRAY.equals(token)) {
                array.put(readJsonArray(jsonReader));
            } else if (JsonToken.BEGIN_OBJECT.equals(token)) {
                array.put(readJsonObject(jsonReader));
            } else if (JsonToken.BOOLEAN.equals(token)) {
                array.put(jsonReader.nextBoolean());
            } else if (JsonToken.NUMBER.equals(token)) {
                array.put(jsonReader.nextDouble());
            } else if (JsonToken.STRING.equals(token)) {
                array.put(jsonReader.nextString());
            } else {
                String tokenName = String.valueOf(token);
                throw new IllegalStateException(StringDecryptor.decrypt("").concat(tokenName));
            }
        }
        jsonReader.endArray();
        return array;
    }

    public static JSONObject readJsonObject(JsonReader jsonReader) throws IOException, JSONException {
        JSONObject object = new JSONObject();
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            // nextName must be consumed before peek, so peek sees the value token and not the
            // name. For a duplicate name, put overwrites the earlier value, so the last one wins.
            String name = jsonReader.nextName();
            JsonToken token = jsonReader.peek();
            if (JsonToken.BEGIN_ARRAY.equals(token)) {
                object.put(name, (Object) readJsonArray(jsonReader));
            } else if (JsonToken.BEGIN_OBJECT.equals(token)) {
                object.put(name, (Object) readJsonObject(jsonReader));
            } else if (JsonToken.BOOLEAN.equals(token)) {
                object.put(name, jsonReader.nextBoolean());
            } else if (JsonToken.NUMBER.equals(token)) {
                object.put(name, jsonReader.nextDouble());
            } else if (JsonToken.STRING.equals(token)) {
                object.put(name, (Object) jsonReader.nextString());
            } else {
                String tokenName = String.valueOf(token);
                throw new IllegalStateException(StringDecryptor.decrypt("").concat(tokenName));
            }
        }
        jsonReader.endObject();
        return object;
    }

    /**
     * Returns the existing child object. If the key is missing or holds a non-object, a new empty
     * object is stored instead. For example, {"a":1} with key "a" becomes {"a":{}}.
     */
    public static JSONObject getOrCreateJsonObject(JSONObject object, String key) throws JSONException {
        try {
            return object.getJSONObject(key);
        } catch (JSONException e) {
            JSONObject created = new JSONObject();
            object.put(key, (Object) created);
            return created;
        }
    }

    /**
     * Writes each element by its runtime type and recurses into containers. JSONObject.NULL or any
     * other type raises JSONException, which is rethrown as IOException so callers handle a single
     * exception type.
     */
    public static void writeJsonArray(JsonWriter jsonWriter, JSONArray array) throws IOException {
        try {
            jsonWriter.beginArray();
            for (int i = 0; i < array.length(); i++) {
                Object item = array.get(i);
                if (item instanceof String) {
                    jsonWriter.value((String) item);
                } else if (item instanceof Number) {
                    jsonWriter.value((Number) item);
                } else if (item instanceof Boolean) {
                    jsonWriter.value(((Boolean) item).booleanValue());
                } else if (item instanceof JSONObject) {
                    writeJsonObject(jsonWriter, (JSONObject) item);
                } else if (item instanceof JSONArray) {
                    writeJsonArray(jsonWriter, (JSONArray) item);
                } else {
                    String itemText = String.valueOf(item);
                    throw new JSONException(StringDecryptor.decrypt("") + itemText);
                }
            }
            jsonWriter.endArray();
        } catch (JSONException e) {
            throw new IOException(e);
        }
    }

    /**
     * Writing the key with name() returns the same writer, so a nested object or array is written
     * as that key's value.
     */
    public static void writeJsonObject(JsonWriter jsonWriter, JSONObject object) throws IOException {
        try {
            jsonWriter.beginObject();
            Iterator it = object.keys();
            while (it.hasNext()) {
                String key = (String) it.next();
                Object item = object.get(key);
                if (item instanceof String) {
                    jsonWriter.name(key).value((String) item);
                } else if (item instanceof Number) {
                    jsonWriter.name(key).value((Number) item);
                } else if (item instanceof Boolean) {
                    jsonWriter.name(key).value(((Boolean) item).booleanValue());
                } else if (item instanceof JSONObject) {
                    writeJsonObject(jsonWriter.name(key), (JSONObject) item);
                } else if (item instanceof JSONArray) {
                    writeJsonArray(jsonWriter.name(key), (JSONArray) item);
                } else {
                    String itemText = String.valueOf(item);
                    throw new JSONException(StringDecryptor.decrypt("") + itemText);
                }
            }
            jsonWriter.endObject();
        } catch (JSONException e) {
            throw new IOException(e);
        }
    }

    /**
     * A null response gives null. close throws IOException if the written document is incomplete.
     * That exception is caught with any write failure, logged, and turned into a null return.
     */
    public static String toJsonString(JsonResponse jsonResponse) {
        if (jsonResponse == null) {
            return null;
        }
        StringWriter stringWriter = new StringWriter();
        try {
            JsonWriter jsonWriter = new JsonWriter(stringWriter);
            writeValue(jsonWriter, jsonResponse);
            jsonWriter.close();
            return stringWriter.toString();
        } catch (IOException e) {
            Logger3.errorWithThrowable(StringDecryptor.decrypt(""), e);
            return null;
        }
    }

    @Nullable
    public static JSONObject getNestedObject(JSONObject object, String[] path) {
        JSONObject current = object;
        int i = 0;
        while (i < path.length - 1) {
            if (current == null) {
                return null;
            }
            current = current.optJSONObject(path[i]);
            i++;
        }
        return current;
    }


    /**
     * The checks run in order: null, primitives, JsonResponse, Map, List. Map entries whose key
     * isn't a String are silently left out. Any unsupported type is written as JSON null, so it is
     * never rejected.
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
            writeJsonObject(jsonWriter, ((JsonResponse) obj).json);
        } else if (obj instanceof Map) {
            jsonWriter.beginObject();
            for (Map.Entry entry : (Set<Map.Entry>) ((Map) obj).entrySet()) {
                Object key = entry.getKey();
                if (key instanceof String) {
                    Object value = entry.getValue();
                    writeValue(jsonWriter.name((String) key), value);
                }
            }
            jsonWriter.endObject();
        } else if (obj instanceof List) {
            jsonWriter.beginArray();
            for (Object item : (List) obj) {
                writeValue(jsonWriter, item);
            }
            jsonWriter.endArray();
        } else {
            jsonWriter.nullValue();
        }
    }
}
