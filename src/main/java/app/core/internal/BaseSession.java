package app.core.internal;

public abstract class BaseSession extends ProviderRegistry {

	public abstract AdSession2 getSessionConfig();

	public abstract Tokens getTimeline();

	public abstract ForwardingCallback getStore();

	public abstract PlayerViewBinder getNetwork();
}
