/*
 * Immutable holder for one ad request: the ServerConfig format, the JSON extras, the ad unit id
 * and the ResponseBuilder2 listener, all fixed at construction.
 */
package app.core.internal;

import org.json.JSONObject;

public final class AdRequestParams {
    public final ServerConfig adFormat;
    public final JSONObject extras;
    public final String adUnitId;
    public final ResponseBuilder2 listener;

    public AdRequestParams(ServerConfig adFormat, JSONObject extras, String adUnitId, String unused, ResponseBuilder2 listener) {
        this.adFormat = adFormat;
        this.extras = extras;
        this.adUnitId = adUnitId;
        this.listener = listener;
    }
}
