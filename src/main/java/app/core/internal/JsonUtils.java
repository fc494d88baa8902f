/*
 * Static helpers for writing and comparing JSON objects that hold geometry values, with pixel
 * values turned into density-independent units by dividing by the system display density captured
 * when the class loads. buildBoundsJson and putScreenSize write scaled values, while putString,
 * appendToArray and putSafely each write one entry. jsonEquals compares two objects recursively
 * using the shared keys array and areJsonArraysSameLength. Each writer catches JSONException and
 * either logs it or prints its stack trace instead of throwing.
 */
package app.core.internal;

import app.listeners.StringDecryptor;

import android.content.res.Resources;
import android.graphics.Point;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;


import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class JsonUtils
{
    /**
     * Filled in the static initializer; jsonEquals compares exactly these four keys as doubles.
     */
    public static final String[] keys;
    /**
     * Dividing by this turns pixels into density-independent units, e.g. 300 px at density 2.0
     * becomes 150.0.
     */
    public static float density;
    /**
     * When null, putScreenSize writes 0 for both dimensions.
     */
    public static WindowManager windowManager;
    
    /**
     * Each argument is divided by the float density, so the division is done in floating point,
     * e.g. 150 at density 1.5 gives 100.0.
     */
    public static JSONObject buildBoundsJson(final int n, final int n2, final int n3, final int n4) {
        final JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put(StringDecryptor.decrypt(""), n / JsonUtils.density);
            jsonObject.put(StringDecryptor.decrypt(""), n2 / JsonUtils.density);
            jsonObject.put(StringDecryptor.decrypt(""), n3 / JsonUtils.density);
            jsonObject.put(StringDecryptor.decrypt(""), n4 / JsonUtils.density);
        }
        catch (JSONException ex) {
            Logger3.errorWithThrowable(StringDecryptor.decrypt(""), ex);
        }
        return jsonObject;
    }
    
    // Compares the four bound values, the string and flag entries, then the string array and the nested objects in order.
    public static boolean jsonEquals(@NonNull final JSONObject jsonObject, @Nullable final JSONObject other) {
        // The null checks still matter despite @NonNull, because the recursive call below can pass
        // null from optJSONObject; two nulls are equal and one null is not.
        if (jsonObject == null && other == null) {
            return true;
        }
        if (jsonObject == null || other == null) {
            return false;
        }
        for (int i = 0; i < 4; ++i) {
            final String s = JsonUtils.keys[i];
            // optDouble returns NaN for a missing key, and NaN never equals NaN, so a key absent
            // from both objects makes them unequal.
            if (jsonObject.optDouble(s) != other.optDouble(s)) {
                return false;
            }
        }
        if (!jsonObject.optString(StringDecryptor.decrypt(""), "").equals(other.optString(StringDecryptor.decrypt(""), ""))) {
            return false;
        }
        // optBoolean reads a missing key as false, so an absent flag and a false flag compare
        // equal.
        if (!Boolean.valueOf(jsonObject.optBoolean(StringDecryptor.decrypt(""))).equals(other.optBoolean(StringDecryptor.decrypt("")))) {
            return false;
        }
        if (!Boolean.valueOf(jsonObject.optBoolean(StringDecryptor.decrypt(""))).equals(other.optBoolean(StringDecryptor.decrypt("")))) {
            return false;
        }
        final JSONArray strings = jsonObject.optJSONArray(StringDecryptor.decrypt(""));
        final JSONArray otherStrings = other.optJSONArray(StringDecryptor.decrypt(""));
        // Entered when either array exists; areJsonArraysSameLength rejects the case where only
        // one does, so both are non-null inside the loop.
        if (strings != null || otherStrings != null) {
            if (!areJsonArraysSameLength(strings, otherStrings)) {
                return false;
            }
            for (int j = 0; j < strings.length(); ++j) {
                // Entries are compared as strings, and a missing entry is read as the given
                // default.
                if (!strings.optString(j, "").equals(otherStrings.optString(j, ""))) {
                    return false;
                }
            }
        }
        final JSONArray children = jsonObject.optJSONArray(StringDecryptor.decrypt(""));
        final JSONArray otherChildren = other.optJSONArray(StringDecryptor.decrypt(""));
        if (children != null || otherChildren != null) {
            if (!areJsonArraysSameLength(children, otherChildren)) {
                return false;
            }
            for (int k = 0; k < children.length(); ++k) {
                // Non-object children come back null from optJSONObject, and two nulls at the same
                // index count as equal in the recursive call.
                if (!jsonEquals(children.optJSONObject(k), otherChildren.optJSONObject(k))) {
                    return false;
                }
            }
        }
        return true;
    }
    
    public static void putString(final JSONObject jsonObject, final String s) {
        try {
            jsonObject.put(StringDecryptor.decrypt(""), s);
        }
        catch (JSONException ex) {
            Logger3.errorWithThrowable(StringDecryptor.decrypt(""), ex);
        }
    }
    
    public static void appendToArray(final JSONObject jsonObject, final JSONObject jsonObject2) {
        try {
            JSONArray jsonArray;
            // The array is created and stored on first use, so later calls append to the same one.
            if ((jsonArray = jsonObject.optJSONArray(StringDecryptor.decrypt(""))) == null) {
                jsonArray = new JSONArray();
                jsonObject.put(StringDecryptor.decrypt(""), jsonArray);
            }
            jsonArray.put(jsonObject2);
        }
        catch (JSONException ex) {
            ex.printStackTrace();
        }
    }
    
    public static void putScreenSize(final JSONObject jsonObject) {
        float x;
        float y;
        if (JsonUtils.windowManager != null) {
            final Point point = new Point(0, 0);
            // getRealSize reports the full display size, including areas taken by system
            // decorations.
            JsonUtils.windowManager.getDefaultDisplay().getRealSize(point);
            x = point.x / JsonUtils.density;
            y = point.y / JsonUtils.density;
        }
        else {
            y = 0.0f;
            x = 0.0f;
        }
        try {
            jsonObject.put(StringDecryptor.decrypt(""), x);
            jsonObject.put(StringDecryptor.decrypt(""), y);
        }
        catch (JSONException ex) {
            ex.printStackTrace();
        }
    }
    
    /**
     * The key is built into the logged message, and a NullPointerException is caught as well as a
     * JSONException.
     */
    public static void putSafely(final JSONObject jsonObject, final String s, final Object o) {
        try {
            jsonObject.put(s, o);
        }
        catch (NullPointerException | JSONException ex) {
            Logger3.errorWithThrowable(StringDecryptor.decrypt("") + s + StringDecryptor.decrypt(""), ex);
        }
    }
    
    /**
     * Two nulls count as the same length, while exactly one null never does.
     */
    public static boolean areJsonArraysSameLength(final JSONArray jsonArray, final JSONArray jsonArray2) {
        if (jsonArray == null && jsonArray2 == null) {
            return true;
        }
        if (jsonArray != null && jsonArray2 != null) {
            return jsonArray.length() == jsonArray2.length();
        }
        return false;
    }
    
    static {
        keys = new String[] { StringDecryptor.decrypt(""), StringDecryptor.decrypt(""), StringDecryptor.decrypt(""), StringDecryptor.decrypt("") };
        // Read once at class load from the system resources, so later density changes are not
        // picked up.
        JsonUtils.density = Resources.getSystem().getDisplayMetrics().density;
    }
}
