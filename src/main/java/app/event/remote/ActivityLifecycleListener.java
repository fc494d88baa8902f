/*
 * Forwards every activity lifecycle callback of the application to the AnalyticsService as a
 * queued task, so callbacks return without waiting on remote work. Saving instance state is the
 * one case that blocks: it waits briefly for a bundle the task fills in and merges it into the
 * outgoing state.
 */
package app.event.remote;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

public final class ActivityLifecycleListener implements Application.ActivityLifecycleCallbacks {
    /**
     * Shared with every task created here; tasks read it to reach the remote service.
     */
    public final AnalyticsService analytics;

    public ActivityLifecycleListener(AnalyticsService analyticsService) {
        this.analytics = analyticsService;
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle bundle) {
        AnalyticsService.dispatchTo(this.analytics, new ActivityCreatedTask(this, bundle, activity));
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        AnalyticsService.dispatchTo(this.analytics, new ActivityDestroyedTask(this, activity));
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        AnalyticsService.dispatchTo(this.analytics, new ActivityPausedTask(this, activity));
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        AnalyticsService.dispatchTo(this.analytics, new ActivityResumedTask(this, activity));
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
        BlockingBundleResult blockingBundleResult = new BlockingBundleResult();
        AnalyticsService.dispatchTo(this.analytics, new SaveInstanceStateTask(this, activity, blockingBundleResult));
        // Waits at most 50 ms; on timeout or interrupt awaitResult gives null and the activity's
        // bundle is left unchanged.
        Bundle awaitResult = blockingBundleResult.awaitResult(50L);
        if (awaitResult != null) {
            bundle.putAll(awaitResult);
        }
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        AnalyticsService.dispatchTo(this.analytics, new ActivityStartedTask(this, activity));
    }

    @Override
    public final void onActivityStopped(Activity activity) {
        AnalyticsService.dispatchTo(this.analytics, new ActivityStoppedTask(this, activity));
    }
}
