/*
 * Dispatches one ApplyConfigConsumer to the registered executors after completion in mode 1 or
 * release in modes 2, 4, 5, 6 or 7. This requires the READY_NOTIFIER flag to be on and the
 * rewardQuota major to be 3.
 */
package app.core.internal;

import ads.banner.internal.ParcelHolder;
import ads.banner.internal.VersionInfo;

import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

public final class ReadyStateNotifier extends ExecutorRegistry implements Releasable, CompletionListener {
    public final SettingsPayload stateSource;
    public final AtomicBoolean dispatched = new AtomicBoolean();

    public ReadyStateNotifier(Set list, SettingsPayload controller) {
        super(list);
        this.stateSource = controller;
    }

    @Override
    public final void onComplete() {
        if (this.stateSource.mode == 1) {
            this.dispatchIfReady();
        }
    }

    @Override
    public final void release() {
        if (this.stateSource.mode == 2 || this.stateSource.mode == 5 || this.stateSource.mode == 4 || this.stateSource.mode == 6 || this.stateSource.mode == 7) {
            this.dispatchIfReady();
        }
    }

    public final void dispatchIfReady() {
        PrefValue key = Flags3.READY_NOTIFIER;
        // The flag is checked before compareAndSet, so calls made while the flag is off do not use
        // up the single dispatch. A call that wins compareAndSet but finds a null version or a
        // major other than 3 does use it up.
        if ((Boolean) ParcelHolder.instance.parcelHelpers.get(key) && this.dispatched.compareAndSet(false, true)) {
            VersionInfo version = this.stateSource.rewardQuota;
            if (version != null && version.major == 3) {
                this.dispatch(new ApplyConfigConsumer(this));
            }
        }
    }
}
