/*
 * Mapping function that copies values from a JSONObject into the headers of the HttpResponse2
 * given at construction. It returns that same response object on every call.
 */
package app.core.internal;

import org.json.JSONObject;

public final class JsonApplier implements JsonMapper {
    public final HttpResponse2 response;

    @Override
    public final Object apply(final Object jsonObject) {
        // The cast throws ClassCastException if the input is not a JSONObject.
        final HttpResponse2 responseBuilder2 = this.response;
        ConfigRefresher.extractInto(
                responseBuilder2.headers, (JSONObject) jsonObject);
        return responseBuilder2;
    }

    public JsonApplier(final HttpResponse2 response) {
        this.response = response;
    }
}
