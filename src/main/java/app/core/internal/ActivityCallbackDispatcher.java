/*
 * Wraps one set of activity lifecycle callbacks behind a weak reference and relays each lifecycle
 * event to them. Every override packs its arguments into an event object and passes it to
 * dispatch, which hands the still-live callbacks to that event. Once the wrapped callbacks have
 * been garbage collected, the dispatcher unregisters itself from the application, and the disposed
 * flag keeps that from happening twice. Exceptions raised while relaying are logged, not passed on
 * to the framework.
 */
package app.core.internal;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import app.listeners.StringDecryptor;

import java.lang.ref.WeakReference;

public final class ActivityCallbackDispatcher implements Application.ActivityLifecycleCallbacks {
    /**
     * Held weakly so that registering this dispatcher does not keep the wrapped callbacks alive; a
     * null from get() means they were collected.
     */
    public final WeakReference callbacksRef;
    public final Application application;
    /**
     * Set after the first unregister, so events that arrive before the removal takes effect do not
     * unregister again.
     */
    public boolean disposed = false;

    public ActivityCallbackDispatcher(Application application, Application.ActivityLifecycleCallbacks callbacks) {
        this.callbacksRef = new WeakReference(callbacks);
        this.application = application;
    }

    // Forwards the event to the wrapped callbacks; unregisters once they have been collected
    public final void dispatch(LifecycleRegistrar event) {
        try {
            // Read once into a local so the null check and the use see the same referent even if
            // collection happens in between.
            Application.ActivityLifecycleCallbacks activityLifecycleCallbacks = (Application.ActivityLifecycleCallbacks) this.callbacksRef.get();
            if (activityLifecycleCallbacks != null) {
                event.registerLifecycleCallbacks(activityLifecycleCallbacks);
            } else if (!this.disposed) {
                this.application.unregisterActivityLifecycleCallbacks(this);
                this.disposed = true;
            }
        } catch (Exception e) {
            // Failures from the event or from unregistering stop here, so a throwing listener
            // cannot break the lifecycle callback.
            Logger2.errorWithThrowable(StringDecryptor.decrypt(""), e);
        }
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle bundle) {
        dispatch(new ActivityCreatedEvent(activity, bundle));
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        dispatch(new ActivityDestroyer(activity));
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        dispatch(new ActivityPauseDispatcher(activity));
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        dispatch(new ActivityResumeDispatcher(activity));
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
        dispatch(new SaveStateDispatch(activity, bundle));
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        dispatch(new ActivityStartedEvent(activity));
    }

    @Override
    public final void onActivityStopped(Activity activity) {
        dispatch(new ActivityStopCallback(activity));
    }
}
