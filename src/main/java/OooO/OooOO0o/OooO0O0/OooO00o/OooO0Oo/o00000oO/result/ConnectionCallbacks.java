package OooO.OooOO0o.OooO0O0.OooO00o.OooO0Oo.o00000oO.result;

import android.os.Bundle;

import androidx.annotation.Nullable;

/**
 * Connect and suspend notifications. onConnected may get a null bundle.
 */
public interface ConnectionCallbacks {
    void onConnected(@Nullable Bundle bundle);

    void onConnectionSuspended(int i);
}
