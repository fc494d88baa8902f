/*
 * Holds an activity and its saved-state bundle from construction; each register call passes both
 * unchanged to that callback's onActivityCreated, so one sink can replay the same creation to
 * several callbacks.
 */
package app.core.internal;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/** Forwards an activity creation to the given lifecycle callbacks. */
public final class ActivityCreatedSink implements ActivityCallbackRegistrar {

    public final Activity activity;
    public final Bundle savedState;

    public ActivityCreatedSink(Activity activity, Bundle savedState) {
        this.activity = activity;
        this.savedState = savedState;
    }

    @Override
    public final void register(Application.ActivityLifecycleCallbacks callbacks) {
        callbacks.onActivityCreated(activity, savedState);
    }

}
