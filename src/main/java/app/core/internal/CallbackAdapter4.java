/*
 * Adapts Callbacks2 events to an ActivityListenerSet: a ready event calls addSessionListener with
 * null, and an error event is ignored.
 */
package app.core.internal;

final public class CallbackAdapter4 implements Callbacks2 {
    public final ActivityListenerSet listener;

    public CallbackAdapter4(ActivityListenerSet activityListenerSet) {
        this.listener = activityListenerSet;
    }

    @Override
    public final void onReady() {
        this.listener.addSessionListener(null);
    }
    @Override
    public final void onError() {
    }
}
