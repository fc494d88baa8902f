/*
 * Immutable holder that groups a media source, a result callback and an event forwarder, each set
 * once in the constructor and exposed as a public final field.
 */
package app.core.internal;

public final class ComponentHolder3 {
    public final BaseMediaSource primary;
    public final ResultCallback6 secondary;
    public final HolderEventForwarder tertiary;

    public ComponentHolder3(BaseMediaSource playbackSource, ResultCallback6 componentListener, HolderEventForwarder sourceListener) {
        this.primary = playbackSource;
        this.secondary = componentListener;
        this.tertiary = sourceListener;
    }
}
