/*
 * Abstract factory whose subclasses supply renderers, codecs, metadata and sample streams for a
 * request context. create is its only concrete method and returns a new CustomRenderComponent,
 * ignoring both of its arguments.
 */
package app.core.internal;

public abstract class RendererFactory2 {
    public abstract AbstractWorkerTask createRenderer(RequestContext2 context, ViewDependencies dependencies);
    public abstract Binding getCodecs();
    public abstract ListenerCollection getMetadata();
    public abstract DependencyModule createSampleStream(RequestContext2 context, ValueProvider4 source);

    /** The custom-rendered banner's component (a stand-in: nothing is custom-rendered). */
    public CustomRenderComponent create(RequestContext2 context, ContextModule module) {
        return new CustomRenderComponent();
    }
}
