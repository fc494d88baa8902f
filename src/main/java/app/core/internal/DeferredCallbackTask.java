package app.core.internal;

public final class DeferredCallbackTask implements Runnable {
    public final SettingsPayload callback;
    public final ComponentBundle owner;
    public final RequestContext2 request;
    public final TaggedValue handler;

    public DeferredCallbackTask(ComponentBundle owner, RequestContext2 request, SettingsPayload callback, TaggedValue handler) {
        this.owner = owner;
        this.request = request;
        this.callback = callback;
        this.handler = handler;
    }

    @Override
    public void run() {
        SendDispatcher dispatcher = owner.dispatcher;
        SendDispatcher.fallbackSend(request, callback, handler);
    }
}
