/*
 * Holds a Snapshot config, a JSON payload and a ServerConfig in final fields, plus a shared
 * EventJsonSerializer as the default JsonConverter.
 */
package app.core.internal;

import org.json.JSONObject;

public final class RequestContext {
    public static final JsonConverter DEFAULT_LISTENER = new EventJsonSerializer();
    public final Snapshot config;
    public final ServerConfig sourceInfo;
    public final JSONObject payload;

    public RequestContext(Snapshot snapshot, JSONObject json, ServerConfig serverConfig) {
        this.config = snapshot;
        this.payload = json;
        this.sourceInfo = serverConfig;
    }
}
