package app.core.internal;

public abstract class BaseDataProvider extends ProviderRegistry {

    public abstract AdPresenter getSettings();

    public abstract ForwardingCallback getEventLogger();

    public abstract PlayerViewBinder getClock();
}
