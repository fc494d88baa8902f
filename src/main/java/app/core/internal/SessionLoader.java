package app.core.internal;

public abstract class SessionLoader {
    public abstract Request createRequest(ContextHolder ctx, ConfigHolder12 config, RequestCallback callback);
    public abstract BaseTrack createCallRequest(ContextHolder ctx, ConfigHolder12 config, Holder params);

    public abstract ListenerCollection getExecutor();
    public abstract Binding getTaskFactory();
}
