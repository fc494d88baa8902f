/*
 * Runnable that, when run, passes its stored request, callback and handler to
 * SendDispatcher.fallbackSend, so the send happens on whatever executes the task.
 */
package app.core.internal;

public final class DeferredCallbackTask implements Runnable {
    public final SettingsPayload callback;
    public final ComponentBundle owner;
    public final SessionPair request;
    public final TaggedValue handler;

    public DeferredCallbackTask(ComponentBundle owner, SessionPair request, SettingsPayload callback, TaggedValue handler) {
        this.owner = owner;
        this.request = request;
        this.callback = callback;
        this.handler = handler;
    }

    @Override
    public void run() {
        SendDispatcher dispatcher = owner.owner;
        SendDispatcher.fallbackSend(request, callback, handler);
    }
}
