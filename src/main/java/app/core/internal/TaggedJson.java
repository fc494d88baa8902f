/*
 * Immutable pairing of a string tag with a JSONObject, both stored as given.
 */
package app.core.internal;

import org.json.JSONObject;

public final class TaggedJson {
    public final String tag;
    public final JSONObject json;

    public TaggedJson(String tag, JSONObject json) {
        this.tag = tag;
        this.json = json;
    }
}
