package app.core.internal;

import OooO.OooOO0o.OooO0OO.OooO00o.OooO00o.OooO00o;

import org.json.JSONException;

public final class JsonMapper2 implements ResultMapper3 {
    public final JsonConverter converter;

    public JsonMapper2(JsonConverter converter) {
        this.converter = converter;
    }

    @Override
    public final OooO00o map(Object obj) throws WrappedException2, ErrorCodeException2, JSONException {
        return FutureUtils.immediateFuture(this.converter.convert(obj));
    }
}
