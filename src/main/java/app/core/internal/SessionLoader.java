/*
 * Abstract contract. Subclasses build a Request or a BaseTrack from a RequestContext2 and
 * ConfigHolder12, and expose a ListenerCollection and a Binding.
 */
package app.core.internal;

public abstract class SessionLoader {
    public abstract Request createRequest(RequestContext2 ctx, ConfigHolder12 config, RequestCallback callback);
    public abstract BaseTrack createCallRequest(RequestContext2 ctx, ConfigHolder12 config, Holder params);

    public abstract ListenerCollection getExecutor();
    public abstract Binding getTaskFactory();
}
