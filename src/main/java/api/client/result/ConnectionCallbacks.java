package api.client.result;

import android.os.Bundle;

import androidx.annotation.Nullable;

/**
 * Connect and suspend notifications. onConnected may get a null bundle.
 */
public interface ConnectionCallbacks {
    void onConnected(@Nullable Bundle bundle);

    void onConnectionSuspended(int i);
}
