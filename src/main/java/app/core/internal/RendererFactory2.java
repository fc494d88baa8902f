package app.core.internal;

public abstract class RendererFactory2 {
    public abstract AbstractWorkerTask createRenderer(ContextHolder context, ViewDependencies dependencies);
    public abstract Binding getCodecs();
    public abstract ListenerCollection getMetadata();
    public abstract DependencyModule createSampleStream(ContextHolder context, SampleStreamSource source);
}
