/*
 * Declares a single callback method, which takes a non-null ConnectionResult.
 */
package api.client.result;

import androidx.annotation.NonNull;

import app.error.dialog.ConnectionResult;

public interface ConnectionFailureCallback {
    void onConnectionFailed(@NonNull ConnectionResult connectionResult);
}
