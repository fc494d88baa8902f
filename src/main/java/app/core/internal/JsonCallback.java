/*
 * Callback that receives either a parsed JSONObject or an error message, which may be null.
 */
package app.core.internal;

import androidx.annotation.Nullable;

import org.json.JSONObject;

public interface JsonCallback {
    void onError(@Nullable String message);
    void onJson(JSONObject json);
}
