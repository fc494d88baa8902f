/*
 * Reports the result of an ad load back into a web view by evaluating JavaScript. On success the
 * script carries the bridge name and the loaded config URL; on error it carries the bridge name
 * and the error text.
 */
package ads.signals.webview;

import app.cache.api.ClientLauncher;
import app.cache.api.LoadCallback;
import app.core.internal.Logger3;
import app.listeners.StringDecryptor;

import org.json.JSONException;
import org.json.JSONObject;

public final class JsBridgeCallback extends LoadCallback {
    public final String bridgeName;
    public final ReadyListener listener;

    public JsBridgeCallback(ReadyListener readyListener, String str) {
        this.bridgeName = str;
        this.listener = readyListener;
    }

    @Override
    public final void onSuccess(ClientLauncher clientLauncher) {
        String str;
        String str2 = clientLauncher.config.url;
        try {
            JSONObject jSONObject = new JSONObject();
            jSONObject.put(StringDecryptor.decrypt(""), this.bridgeName);
            jSONObject.put(StringDecryptor.decrypt(""), str2);
            // The name and URL are first wrapped in a JSON object; if that throws, both values are
            // formatted straight into a fallback script.
            str = String.format(StringDecryptor.decrypt(""), jSONObject);
        } catch (JSONException unused) {
            str = String.format(StringDecryptor.decrypt(""), new Object[]{this.bridgeName, clientLauncher.config.url});
        }
        // Passing null as the result callback discards whatever the script returns.
        this.listener.webView.evaluateJavascript(str, null);
    }

    @Override
    public final void onError(String str) {
        // String.valueOf turns a null error into the text "null", so the concat never throws.
        Logger3.warn(StringDecryptor.decrypt("").concat(String.valueOf(str)));
        this.listener.webView.evaluateJavascript(String.format(StringDecryptor.decrypt(""), new Object[]{this.bridgeName, str}), null);
    }
}
