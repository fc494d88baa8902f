/*
 * Base for result tasks that carry JSON params, a set of ids and a timeout, and pass their String
 * result to deliverResult.
 */
package app.core.internal;

import java.util.HashSet;

import org.json.JSONObject;

public abstract class ParamsTask extends ResultTask {
    public final JSONObject params;
    public final HashSet ids;
    public final long timeoutMs;

    public ParamsTask(JsonPayload source, HashSet cookieIds, JSONObject params, long timeoutMs) {
        super(source);
        // The ids are copied, so later changes to the caller's set don't reach this task.
        this.ids = new HashSet<>(cookieIds);
        this.params = params;
        this.timeoutMs = timeoutMs;
    }

    @Override
    public void onPostExecute(Object token) {
        deliverResult((String) token);
    }
}
