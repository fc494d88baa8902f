/*
 * Callback that receives a JSON response object through onResult.
 */
package app.core.internal;

import org.json.JSONObject;

public interface JsonCallback2 {
    void onResult(JSONObject response);
}
