/*
 * Reads one JSON object from a JsonReader into final fields, matching each name against strings
 * returned by StringDecryptor.decrypt. Names that are absent keep their defaults. Several branches
 * are gated by flags read from ParcelHolder.instance.parcelHelpers. Names that match no branch, or
 * whose flag is off, have their values skipped so the reader stays on the next name. The version
 * may finally be replaced by a configured value from StaticKeys.flag.
 */
package app.core.internal;

import ads.banner.internal.ParcelHolder;
import app.ads.browser.util.JsonUtils;
import app.listeners.StringDecryptor;

import android.os.Bundle;
import android.util.JsonReader;
import android.util.JsonToken;

import androidx.annotation.Nullable;

import java.io.IOException;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

public final class MessageParser {
    public final List items;
    public final int count;
    public final String title;
    public final String url;
    public final int priority;
    public final long timestamp;
    /**
     * Null unless the detail name appears, its flag is on and its value is a JSON object.
     */
    @Nullable
    public final MessageDetail detail;
    public final boolean enabled;
    public final String kind;
    public final Bundle extras;
    public final String message;
    public final String tag;
    public final String id;
    public final JSONObject json;
    public final String name;
    public final int version;

    public MessageParser(JsonReader reader) throws IOException, JSONException {
        // Defaults kept for any field whose name is absent: an empty list, Bundle and JSONObject,
        // empty strings, zero, false, and version 1.
        List items = Collections.emptyList();
        Bundle extras = new Bundle();
        JSONObject json = new JSONObject();
        reader.beginObject();
        int count = 0;
        String tag = "";
        String name = "";
        String id = "";
        String title = "";
        String url = "";
        String kind = "";
        String message = "";
        MessageDetail detail = null;
        int priority = 0;
        boolean enabled = false;
        long timestamp = 0L;
        int version = 1;
        // Each branch must consume exactly one value; otherwise the next nextName call would throw
        // IllegalStateException.
        while (reader.hasNext()) {
            String key = reader.nextName();
            if (StringDecryptor.decrypt("").equals(key)) {
                items = JsonUtils.readStringList(reader);
            } else if (StringDecryptor.decrypt("").equals(key)) {
                count = reader.nextInt();
            } else if (StringDecryptor.decrypt("").equals(key)) {
                title = reader.nextString();
            } else if (StringDecryptor.decrypt("").equals(key)) {
                url = reader.nextString();
            } else if (StringDecryptor.decrypt("").equals(key)) {
                enabled = reader.nextBoolean();
            } else if (StringDecryptor.decrypt("").equals(key)) {
                priority = reader.nextInt();
            } else if (StringDecryptor.decrypt("").equals(key)) {
                timestamp = reader.nextLong();
            } else if (((Boolean) ParcelHolder.instance.parcelHelpers.get(Flags3.parseMessageDetail)).booleanValue()
                    && StringDecryptor.decrypt("").equals(key)
                    && reader.peek() == JsonToken.BEGIN_OBJECT) {
                detail = new MessageDetail(reader);
            } else if (StringDecryptor.decrypt("").equals(key)) {
                kind = reader.nextString();
            } else if (((Boolean) ParcelHolder.instance.parcelHelpers.get(Flags3.consumeBooleanField)).booleanValue()
                    && Objects.equals(key, StringDecryptor.decrypt(""))) {
                reader.nextBoolean();
            } else if (StringDecryptor.decrypt("").equals(key)) {
                name = reader.nextString();
            } else if (StringDecryptor.decrypt("").equals(key)) {
                // With the flag on, extras is replaced only when jsonToBundle returns non-null.
                // JSONException or IOException moves the loop on without calling skipValue, while
                // IllegalStateException falls through to the skip below.
                if (((Boolean) ParcelHolder.instance.parcelHelpers.get(Flags3.parseExtras)).booleanValue()) {
                    try {
                        Bundle parsed = JsonUtils.jsonToBundle(JsonUtils.readJsonObject(reader));
                        if (parsed != null) {
                            extras = parsed;
                        }
                        continue;
                    } catch (JSONException | IOException e) {
                        continue;
                    } catch (IllegalStateException e) {
                        // The value is skipped below.
                    }
                }
                reader.skipValue();
            } else if (StringDecryptor.decrypt("").equals(key)) {
                // The tag and message branches share one flag; with it off the value is skipped
                // and the field stays empty.
                if (((Boolean) ParcelHolder.instance.parcelHelpers.get(Flags3.parseTagAndMessage)).booleanValue()) {
                    tag = reader.nextString();
                } else {
                    reader.skipValue();
                }
            } else if (StringDecryptor.decrypt("").equals(key)) {
                if (((Boolean) ParcelHolder.instance.parcelHelpers.get(Flags3.parseTagAndMessage)).booleanValue()) {
                    message = reader.nextString();
                } else {
                    reader.skipValue();
                }
            } else if (((Boolean) ParcelHolder.instance.parcelHelpers.get(Flags3.parseIdAndJson)).booleanValue()
                    && Objects.equals(key, StringDecryptor.decrypt(""))) {
                id = reader.nextString();
            } else if (((Boolean) ParcelHolder.instance.parcelHelpers.get(Flags3.parseIdAndJson)).booleanValue()
                    && Objects.equals(key, StringDecryptor.decrypt(""))) {
                json = JsonUtils.readJsonObject(reader);
            } else if (Objects.equals(key, StringDecryptor.decrypt(""))) {
                // Values below 1 are clamped: 0 or -3 become 1, while 4 stays 4. A positive
                // StaticKeys.flag overrides this later, so flag 3 yields 3 whatever was parsed.
                version = Math.max(1, reader.nextInt());
            } else {
                reader.skipValue();
            }
        }
        // Consumes the closing brace, leaving the reader just past this object.
        reader.endObject();

        // Fields are set only after the whole object has been read, so a thrown exception never
        // yields a partly filled instance.
        this.items = items;
        this.count = count;
        this.title = title;
        this.url = url;
        this.priority = priority;
        this.timestamp = timestamp;
        this.detail = detail;
        this.enabled = enabled;
        this.kind = kind;
        this.extras = extras;
        this.message = message;
        this.tag = tag;
        this.id = id;
        this.json = json;
        this.name = name;
        // A positive configured value overrides the parsed version.
        this.version = ((Long) StaticKeys.flag.get()).longValue() > 0L
                ? ((Long) StaticKeys.flag.get()).intValue()
                : version;
    }
}
