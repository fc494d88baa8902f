/*
 * Abstract session base on top of ProviderRegistry whose subclasses must supply four session
 * components through abstract getters.
 */
package app.core.internal;

public abstract class BaseSession extends ProviderRegistry {

	public abstract SessionComponent getSessionConfig();

	public abstract Tokens getTimeline();

	public abstract ForwardingCallback getStore();

	public abstract PlayerViewBinder getNetwork();
}
