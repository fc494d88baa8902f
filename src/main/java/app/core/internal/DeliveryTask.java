/*
 * Reports upload progress to one listener when run, always with a first argument of 0. The
 * dispatcher's position is read when the task runs, not when it is built, so a later position
 * change is the one delivered.
 */
package app.core.internal;

/**
 * Runnable that reports upload progress for the dispatcher's current
 * position to a {@link LoadEventListener}.
 */
public final class DeliveryTask implements Runnable {
    public final EventDispatcher dispatcher;
    public final LoadEventListener listener;
    public final LoadRequest argument;

    @Override
    public final void run() {
        PlaybackPosition adNotificationElement;
        adNotificationElement = this.dispatcher.position;
        this.listener.onUploadProgress(0, adNotificationElement, this.argument);
    }

    public DeliveryTask(EventDispatcher dispatcher2, LoadEventListener adNotificationElement, LoadRequest adNotificationAction) {
        this.dispatcher = dispatcher2;
        this.listener = adNotificationElement;
        this.argument = adNotificationAction;
    }
}
