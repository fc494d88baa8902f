/*
 * Brings a LifecycleCallback up to the lifecycle level that the zzd fragment reports. Each stage
 * runs only if the level is high enough, and stages run in increasing order. For example, a level
 * of 3 runs the bundle delivery and the next two calls but skips the step for level 4.
 */
package api.client.result;

import android.os.Bundle;

import com.google.android.gms.common.api.internal.LifecycleCallback;
import com.google.android.gms.common.api.internal.zzd;

public final class LifecycleStateRunnable implements Runnable {
    public final zzd lifecycleFragment;
    public final LifecycleCallback lifecycleCallback;
    public final String key;

    public LifecycleStateRunnable(zzd lifecycleFragment, LifecycleCallback lifecycleCallback, String str) {
        this.lifecycleFragment = lifecycleFragment;
        this.lifecycleCallback = lifecycleCallback;
        this.key = str;
    }

    @Override
    public final void run() {
        Bundle bundle;
        // The level is read again before every stage, so a change made while an earlier stage runs
        // affects the later checks.
        if (zzd.zza(this.lifecycleFragment) > 0) {
            LifecycleCallback lifecycleCallback = this.lifecycleCallback;
            // With no saved state the callback gets null rather than a bundle looked up under key.
            if (zzd.zzb(this.lifecycleFragment) != null) {
                bundle = zzd.zzb(this.lifecycleFragment).getBundle(this.key);
            } else {
                bundle = null;
            }
            lifecycleCallback.OooO0Oo(bundle);
        }
        if (zzd.zza(this.lifecycleFragment) >= 2) {
            this.lifecycleCallback.OooO0oO();
        }
        if (zzd.zza(this.lifecycleFragment) >= 3) {
            this.lifecycleCallback.OooO0o0();
        }
        if (zzd.zza(this.lifecycleFragment) >= 4) {
            this.lifecycleCallback.OooO0oo();
        }
    }
}
