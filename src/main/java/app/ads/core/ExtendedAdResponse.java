/*
 * Extends an ad error with optional response details, so that its JSON form and its text form
 * carry the error fields from AdError plus the nested response info.
 */
package app.ads.core;

import app.listeners.StringDecryptor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.json.JSONException;
import org.json.JSONObject;

public final class ExtendedAdResponse extends AdError {
    @Nullable
    public final ResponseInfo responseInfo;

    public ExtendedAdResponse(int code, @NonNull String domain, @NonNull String message, @Nullable AdError innerError, @Nullable ResponseInfo responseInfo2) {
        super(code, domain, message, innerError);
        this.responseInfo = responseInfo2;
    }

    @Override
    @NonNull
    public final JSONObject toJson() throws JSONException {
        JSONObject json = super.toJson();
        // A missing responseInfo still writes the key, with a decoded placeholder value, so the
        // entry is present whether or not response info exists.
        if (this.responseInfo == null) {
            json.put(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));
        } else {
            json.put(StringDecryptor.decrypt(""), this.responseInfo.toJson());
        }
        return json;
    }

    @NonNull
    @Override
    public String toString() {
        try {
            return toJson().toString(2);
        } catch (JSONException e) {
            return StringDecryptor.decrypt("");
        }
    }
}
