package app.core.internal;

public abstract class BaseDataProvider extends ProviderRegistry {

    public abstract AdPresenter getSettings();

    public abstract ForwardingCallback getEventLogger();

    public abstract PlayerViewBinder getClock();

    /** The adapter callback a request's forwarding callback hands on to (the quinary store, as NativeViewFactory sets it). */
    public TaskRelay getCallback() {
        return getQuinaryStore();
    }
}
