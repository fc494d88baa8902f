/*
 * Maps a String input to an already completed future that holds a JSONObject. One nested object
 * holds the client id and an empty object. A second nested object holds a string and the payload
 * parsed as JSON. The top-level object holds both nested objects plus another empty object. A
 * JSONException from building these objects is rethrown as a new JSONException whose message ends
 * with the original cause.
 */
package app.core.internal;

import com.google.common.util.concurrent.ListenableFuture;
import app.listeners.StringDecryptor;

import org.json.JSONException;
import org.json.JSONObject;

public final class JsonRequestBuilder
        implements ResultMapper3 {
    public final String clientId;
    public final String payload;

    public JsonRequestBuilder(ads.banner.internal.ParcelableInfo holder, String clientId, String payload) {
        this.clientId = clientId;
        this.payload = payload;
    }

    @Override
    public final ListenableFuture map(Object input) throws JSONException {
        String opcode = (String) input;

        String clientId;
        String payload;
        JSONObject config = new JSONObject();
        JSONObject thread = new JSONObject();
        JSONObject event = new JSONObject();
        clientId = this.clientId;
        payload = this.payload;

        try {
            event.put(StringDecryptor.decrypt(""), new JSONObject());
            event.put(StringDecryptor.decrypt(""), clientId);
            thread.put(StringDecryptor.decrypt(""), "");
            // Parsing the stored payload is the step that depends on input: a payload that is not
            // valid JSON throws JSONException here.
            thread.put(StringDecryptor.decrypt(""), new JSONObject(payload));
            config.put(StringDecryptor.decrypt(""), thread);
            config.put(StringDecryptor.decrypt(""), event);
            config.put(StringDecryptor.decrypt(""), new JSONObject());
        } catch (JSONException e) {
            // String.valueOf turns a null cause into the text "null", so the message is still
            // built when there is no cause.
            String cause = String.valueOf(e.getCause());
            String message = StringDecryptor.decrypt("").concat(cause);
            throw new JSONException(message);
        }

        return PrimitiveFactoryHolder.immediateResult(config);
    }
}
