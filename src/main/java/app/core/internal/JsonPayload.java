package app.core.internal;

import org.json.JSONObject;

/** The view-tracking walker's task state: the view tree last reported (json) and the queue its report tasks run on. */
public final class JsonPayload {
    public JSONObject json;
    public final DefaultTaskListener owner;

    public JsonPayload(DefaultTaskListener owner) {
        this.owner = owner;
    }
}
