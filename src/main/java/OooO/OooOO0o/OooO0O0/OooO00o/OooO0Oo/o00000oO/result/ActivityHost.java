package OooO.OooOO0o.OooO0O0.OooO00o.OooO0Oo.o00000oO.result;

import android.app.Activity;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public interface ActivityHost {
    /**
     * Can return null, so check the result before using it.
     */
    @Nullable
    Activity getLifecycleActivity();

    void startActivityForResult(@NonNull Intent intent, int i);
}
