/*
 * Applies an ErrorInfo result to an AdLoader: it may first cache the result's message as the
 * loader's token, then acts on the result's code by sending an event, clearing loader state or
 * posting an event with parameters.
 */
package ads.overlay;

import ads.banner.internal.ParcelHolder;
import app.core.internal.ErrorInfo;
import app.core.internal.Flags3;
import app.core.internal.ErrorInfoValue;
import app.listeners.StringDecryptor;

import android.text.TextUtils;

import java.util.HashMap;
import java.util.Objects;

/** Stores the result's token, then dispatches by its error code. */
public final class ResultHandler {
    public final AdLoader resultSink;

    public ResultHandler(AdLoader resultSink) {
        this.resultSink = resultSink;
    }

    public final void handleResult(ErrorInfo result) {
        AdLoader sink = resultSink;
        // A null sink throws NullPointerException here, before the result is read.
        Objects.requireNonNull(sink);
        // The cast requires an ErrorInfoValue; any other ErrorInfo type throws ClassCastException.
        ErrorInfoValue info = (ErrorInfoValue) result;
        // Caching runs before the switch, so for code 8157 a token stored here is cleared again at
        // once.
        if (!TextUtils.isEmpty(info.message) && !((Boolean) ParcelHolder.instance.parcelHelpers.get(Flags3.SKIP_TOKEN_CACHE)).booleanValue()) {
            sink.cachedToken = info.message;
        }
        // Codes not listed match no case and leave the loader untouched apart from the caching
        // above.
        switch (info.code) {
            case 8152:
                sink.sendEvent(StringDecryptor.decrypt(""));
                break;
            case 8153:
                sink.sendEvent(StringDecryptor.decrypt(""));
                break;
            case 8155:
                sink.sendEvent(StringDecryptor.decrypt(""));
                break;
            case 8157:
                sink.cachedToken = null;
                sink.pendingSignal = null;
                sink.initialized = false;
                break;
            case 8160:
            case 8161:
            case 8162:
                // The code itself becomes a parameter value as a string, for example "8161".
                HashMap<String, String> errParams = new HashMap<>();
                errParams.put(StringDecryptor.decrypt(""), String.valueOf(info.code));
                sink.postEvent(StringDecryptor.decrypt(""), errParams);
                break;
        }
    }
}
