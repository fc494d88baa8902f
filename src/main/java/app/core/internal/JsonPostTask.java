package app.core.internal;

import org.json.JSONObject;

/** Hands an ad's active-view state (JsonResponseHandler's payload) to the ad's web view as a script message. */
public final class JsonPostTask implements Runnable {
    /** The message name the web view gets the active-view state under. */
    public static final String UPDATE_MESSAGE = "activeViewUpdate";

    public final JsonResponseHandler owner;
    public final JSONObject payload;

    public JsonPostTask(JsonResponseHandler owner, JSONObject payload) {
        this.owner = owner;
        this.payload = payload;
    }

    @Override
    public final void run() {
        owner.responseListener.onJsonMessage(UPDATE_MESSAGE, payload);
    }
}
