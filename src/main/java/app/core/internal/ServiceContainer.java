/*
 * Creates one ViewTreeWalker and a RootViewTracker built on it, so both fields refer to the same
 * walker.
 */
package app.core.internal;

public final class ServiceContainer {
    public final ViewTreeWalker viewTreeWalker;
    public final RootViewTracker rootViewTracker;

    public ServiceContainer() {
        this.viewTreeWalker = new ViewTreeWalker();
        this.rootViewTracker = new RootViewTracker(this.viewTreeWalker);
    }
}
