/*
 * Turns each Application activity lifecycle callback into a RemoteTask queued on the client's
 * single-thread executor, so the callbacks return without waiting on the remote service. The tasks
 * run in the order the callbacks arrive. The save-state callback is the one exception: it briefly
 * waits for a bundle from the service and merges it into the state being saved.
 */
package app.lifecycle.tasks;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

public final class ActivityLifecycleListener implements Application.ActivityLifecycleCallbacks {
    public final MeasurementClient manager;

    public ActivityLifecycleListener(MeasurementClient measurementClient) {
        this.manager = measurementClient;
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle bundle) {
        this.manager.executor.execute(new ActivityCreatedTask(this, bundle, activity));
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        this.manager.executor.execute(new ActivityStartedTask(this, activity));
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        this.manager.executor.execute(new ActivityResumedTask(this, activity));
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
        BlockingBundleResult blockingBundleResult = new BlockingBundleResult();
        this.manager.executor.execute(new ActivitySaveStateTask(this, activity, blockingBundleResult));
        // Waits at most 50 ms on the calling thread. A null result leaves the outgoing bundle as
        // it was; otherwise every key in the returned bundle is copied into it.
        Bundle awaitResult = blockingBundleResult.awaitResult(50L);
        if (awaitResult != null) {
            bundle.putAll(awaitResult);
        }
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        this.manager.executor.execute(new ActivityPausedTask(this, activity));
    }

    @Override
    public final void onActivityStopped(Activity activity) {
        this.manager.executor.execute(new ActivityStoppedTask(this, activity));
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        this.manager.executor.execute(new ActivityDestroyedTask(this, activity));
    }
}
