package app.core.internal;

import org.json.JSONObject;

/**
 * The last step of ChainedLoader's token refresh: the JSON response fetched for the request goes on, as it is, to the
 * next stage (Binding's JsonToRequest reads it as a JSONObject).
 */
public final class LoadResultFunction implements JsonMapper {
    public final TokenRefresher refresher;
    public final Request2 request;

    public LoadResultFunction(TokenRefresher refresher, Request2 request) {
        this.refresher = refresher;
        this.request = request;
    }

    @Override
    public final Object apply(Object input) {
        return (JSONObject) input;
    }
}
