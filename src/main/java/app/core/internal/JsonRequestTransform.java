/*
 * Builds a two-level JSON request for the given SignalProvider, sends it through that provider and
 * pairs the pending response with a ResponseConverter.
 */
package app.core.internal;

import com.google.common.util.concurrent.ListenableFuture;
import ads.banner.internal.ParcelHolder;

import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

import app.listeners.StringDecryptor;
import support.RuntimeFlags;

public final class JsonRequestTransform implements ResultMapper3 {
    public final ResponseLoader clientConfig;
    public final SettingsPayload options;

    public JsonRequestTransform(ResponseLoader responseLoader, SettingsPayload settingsPayload) {
        this.clientConfig = responseLoader;
        this.options = settingsPayload;
    }

    @Override
    public final ListenableFuture map(Object obj) throws JSONException {
        ResponseLoader responseLoader = this.clientConfig;
        SettingsPayload settingsPayload = this.options;
        SignalProvider eventBridge = (SignalProvider) obj;
        // Throws NullPointerException before any JSON is built if no ResponseLoader was supplied.
        Objects.requireNonNull(responseLoader);
        JSONObject jSONObject = new JSONObject();
        jSONObject.put(StringDecryptor.decrypt(""), true);
        PrefValue prefValue = Flags3.EXTRA_INFO_ENABLED;
        // The second flag is added only when both the stored preference and the runtime feature
        // check are on; unboxing throws if the preference value is null.
        if ((Boolean) ParcelHolder.instance.parcelHelpers.get(prefValue) && RuntimeFlags.current.isFeatureEnabled()) {
            jSONObject.put(StringDecryptor.decrypt(""), true);
        }
        JSONObject jSONObject2 = new JSONObject();
        // The outer object carries the web config's mime types and, under a second key, the inner
        // flag object.
        jSONObject2.put(StringDecryptor.decrypt(""), settingsPayload.webConfig.mimeTypes);
        jSONObject2.put(StringDecryptor.decrypt(""), jSONObject);
        // The send's future, a ResponseConverter built from the loader and the provider, and the
        // loader's executor service all go to Futures.transform, whose result is returned.
        return Futures.transform(eventBridge.sendJson(StringDecryptor.decrypt(""), jSONObject2), new ResponseConverter(responseLoader, eventBridge), responseLoader.executorService);
    }
}
