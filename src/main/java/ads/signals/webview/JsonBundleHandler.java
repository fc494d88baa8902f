/*
 * Turns a response InputStream into an already-completed future of JsonPayloadReader, and sets the
 * reader's message to the request's extras serialized as JSON. The stream is parsed eagerly inside
 * map. Malformed JSON therefore surfaces as an IOException thrown from map rather than as a failed
 * future.
 */
package ads.signals.webview;

import ads.internal.services.AdServices;
import com.google.common.util.concurrent.Futures;
import app.core.internal.Request2;
import app.core.internal.ResultMapper3;
import app.listeners.StringDecryptor;

import android.os.Bundle;
import android.util.JsonReader;

import com.google.common.util.concurrent.ListenableFuture;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

import org.json.JSONException;

public final class JsonBundleHandler implements ResultMapper3 {
    public final Request2 request;

    public JsonBundleHandler(Request2 packageParcel) {
        request = packageParcel;
    }

    @Override
    public final ListenableFuture map(Object obj) throws IOException {
        JsonPayloadReader jsonPayloadReader = new JsonPayloadReader(new JsonReader(new InputStreamReader((InputStream) obj)));
        Bundle bundle = request.extras;
        try {
            jsonPayloadReader.message = AdServices.bundleJsonConverter.convert(bundle).toString();
        } catch (JSONException unused) {
            jsonPayloadReader.message = StringDecryptor.decrypt("CBU=");
        }
        return Futures.immediateFuture(jsonPayloadReader);
    }
}
