package ads.signals.webview;

import app.core.internal.JsonMapper;

import app.listeners.StringDecryptor;

import android.net.Uri;
import android.text.TextUtils;

/**
 * Inserts the given string into the base URI under a fixed parameter name;
 * an empty string leaves the base URI unchanged.
 */
public final class UriParamMapper implements JsonMapper {
    public final Uri baseUri;

    public UriParamMapper(AdSignalManager manager, Uri uri) {
        this.baseUri = uri;
    }

    @Override
    public final Object apply(Object signalPayload) {
        Uri result = baseUri;
        String base64Signals = (String) signalPayload;
        if (!TextUtils.isEmpty(base64Signals)) {
            String paramName = StringDecryptor.decrypt("HQka");
            result = AdSignalManager.insertParameterIntoUri(result, paramName, base64Signals);
        }

        return result;
    }
}
