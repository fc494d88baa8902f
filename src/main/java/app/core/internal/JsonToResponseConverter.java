package app.core.internal;

import app.core.common.util.concurrent.ResultFuture;

import java.io.StringReader;

import org.json.JSONObject;

public final class JsonToResponseConverter implements ResultMapper3 {

    public final SessionRequestHolder owner;

    public JsonToResponseConverter(SessionRequestHolder owner) {
        this.owner = owner;
    }

    @Override
    public final ResultFuture map(Object result) throws AppException {
        SessionRequestHolder injector = owner;
        JSONObject jsonObject = (JSONObject) result;
        SessionRequest sessionRequest = injector.sessionRequest;
        ValueHolder3 sessionInfo = new ValueHolder3(sessionRequest);
        String json = jsonObject.toString();
        JsonConfig jsonUtil = JsonConfig.parse(new StringReader(json));
        return FutureHelpers.immediateFuture(new SessionPair(sessionInfo, jsonUtil));
    }
}
