/*
 * Pairs a ConnectionResult, checked with ParcelUtils.checkNotNull, with an integer code.
 * ResolutionRunnable reads both fields.
 */
package api.client.result;

import app.error.dialog.ConnectionResult;
import support.checks.ParcelUtils;

public final class ConnectionResultWrapper {
    public final int errorCode;
    public final ConnectionResult connectionResult;

    public ConnectionResultWrapper(ConnectionResult connectionResult, int i) {
        ParcelUtils.checkNotNull(connectionResult);
        this.connectionResult = connectionResult;
        this.errorCode = i;
    }
}
