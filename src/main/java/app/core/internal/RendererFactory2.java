package app.core.internal;

public abstract class RendererFactory2 {
    public abstract AbstractWorkerTask createRenderer(RequestContext2 context, ViewDependencies dependencies);
    public abstract Binding getCodecs();
    public abstract ListenerCollection getMetadata();
    public abstract DependencyModule createSampleStream(RequestContext2 context, ValueProvider4 source);
}
