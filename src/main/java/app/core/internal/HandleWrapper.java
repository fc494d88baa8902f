// Stand-in for the ad-SDK product WrapperProvider2 builds around a SourceHandle, which the first commit lacks: it
// holds the handle and does nothing.
package app.core.internal;

public final class HandleWrapper {
    public final SourceHandle handle;

    public HandleWrapper(SourceHandle handle) {
        this.handle = handle;
    }
}
