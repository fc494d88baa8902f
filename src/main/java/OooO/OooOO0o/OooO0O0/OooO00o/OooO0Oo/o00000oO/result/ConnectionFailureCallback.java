package OooO.OooOO0o.OooO0O0.OooO00o.OooO0Oo.o00000oO.result;

import androidx.annotation.NonNull;

import app.error.dialog.ConnectionResult;

public interface ConnectionFailureCallback {
    void onConnectionFailed(@NonNull ConnectionResult connectionResult);
}
