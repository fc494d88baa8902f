/*
 * Holds an error record of code, message, domain and an optional nested cause, and converts it
 * into two forms. toAdError builds a ParcelableInfo that keeps only one level of cause, while
 * toJson nests the whole cause chain by recursion. toString builds on toJson, printing it with an
 * indent of two, and returns a StringDecryptor string if building the JSON throws.
 */
package app.ads.core;

import ads.banner.internal.ParcelableInfo;

import app.listeners.StringDecryptor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.json.JSONException;
import org.json.JSONObject;

public class AdError {
    static {
        StringDecryptor.decrypt("");
    }

    @NonNull
    public final String message;

    @NonNull
    public final String domain;

    @Nullable
    public final AdError cause;

    public final int code;

    public AdError(int code, @NonNull String message, @NonNull String domain) {
        this.code = code;
        this.domain = domain;
        this.message = message;
        this.cause = null;
    }

    public AdError(int code, @NonNull String message, @NonNull String domain,
            @Nullable AdError error) {
        this.code = code;
        this.domain = domain;
        this.message = message;
        this.cause = error;
    }

    public int getCode() {
        return this.code;
    }

    /**
     * Only the direct cause is copied, and its own cause is dropped because the inner
     * ParcelableInfo gets null in that slot.
     */
    @NonNull
    public final ParcelableInfo toAdError() {
        ParcelableInfo adErrorParcel = null;
        if (cause != null) {
            adErrorParcel = new ParcelableInfo(cause.code,
                    cause.message, cause.domain,
                    null,null);
        }

        return new ParcelableInfo(
                code,
                message,
                domain,
                adErrorParcel,
                null);
    }

    @NonNull
    public JSONObject toJson() throws JSONException {
        JSONObject json = new JSONObject();
        json.put(StringDecryptor.decrypt(""), code);
        json.put(StringDecryptor.decrypt(""), message);
        json.put(StringDecryptor.decrypt(""), domain);
        // With no cause, the cause key still receives a placeholder string rather than being left
        // out.
        if (cause == null) {
            json.put(StringDecryptor.decrypt(""),
                    StringDecryptor.decrypt(""));
        } else {
            // Each level calls toJson on its cause, so a chain of three errors yields three nested
            // objects.
            json.put(StringDecryptor.decrypt(""), cause.toJson());
        }
        return json;
    }

    @Override
    @NonNull
    public String toString() {
        String errorDesc;
        try {
            errorDesc = toJson().toString(2);
        } catch (JSONException e) {
            errorDesc = StringDecryptor.decrypt("");
        }
        return errorDesc;
    }
}
