/*
 * Declares seven abstract getters that a ProviderRegistry subclass must implement, each returning
 * one component.
 */
package app.core.internal;

public abstract class ServiceLocator3 extends ProviderRegistry {
    public abstract ListenerBroadcaster2 getTimer();

    public abstract Tokens getCodec();

    public abstract ForwardingCallback getSession();

    public abstract AdLoadController getRenderer();

    public abstract PlayerViewBinder getDecoder();

    public abstract SubscriptionHandler getBuffer();

    public abstract ForwardingCallback3 getTrack();
}
