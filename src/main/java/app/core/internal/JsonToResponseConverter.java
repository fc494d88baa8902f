/*
 * Maps a JSONObject result to an already completed future. The future holds a SessionPair of the
 * owner's session request, wrapped in ValueHolder3, and a JsonConfig parsed from the object's
 * text.
 */
package app.core.internal;

import com.google.common.util.concurrent.ListenableFuture;

import java.io.StringReader;

import org.json.JSONObject;

public final class JsonToResponseConverter implements ResultMapper3 {

    public final ComponentHolder owner;

    public JsonToResponseConverter(ComponentHolder owner) {
        this.owner = owner;
    }

    @Override
    public final ListenableFuture map(Object result) throws AppException {
        ComponentHolder injector = owner;
        JSONObject jsonObject = (JSONObject) result;
        SessionRequest sessionRequest = injector.db;
        ValueHolder3 sessionInfo = new ValueHolder3(sessionRequest);
        // Converted to text because JsonConfig.parse reads from a Reader.
        String json = jsonObject.toString();
        JsonConfig jsonUtil = JsonConfig.parse(new StringReader(json));
        return Futures.immediateFuture(new SessionPair(sessionInfo, jsonUtil));
    }
}
