/*
 * Describes a host that may supply its lifecycle Activity, possibly null, and can launch an Intent
 * for a result.
 */
package api.client.result;

import android.app.Activity;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public interface ActivityHost {
    @Nullable
    Activity getLifecycleActivity();

    void startActivityForResult(@NonNull Intent intent, int i);
}
