package app.core.internal;

import app.listeners.StringDecryptor;

import androidx.annotation.Nullable;

import org.json.JSONObject;


public final class ResultPayload {

    public final JSONObject json;

    public ResultPayload(JSONObject object) {
        json = object;
    }

    /** Maps the status field: 1 to 1, 0 to 2, anything else or a missing field to 3. */
    public final int getState() {
        int status = json.optInt(StringDecryptor.decrypt(""), -1);
        switch (status) {
            case 1:
                return 1;
            case 0:
                return 2;
            default:
                return 3;
        }
    }

    /** Returns null only when the state is 2. */
    @Nullable
    public final String getFailureReason() {
        return getState() != 2 ? StringDecryptor.decrypt("") : null;
    }
}
