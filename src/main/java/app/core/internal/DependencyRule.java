// Stand-in for the ad SDK's signal rule over the app's declared dependencies (AppComponent8.createSessionStore; the name the graph
// uses belongs to another class here), which the first commit lacks: it keeps its arguments and collects nothing.
package app.core.internal;

import java.util.List;

public final class DependencyRule {
    public final EmptyHolder12 holder;
    public final AppContextHolder executor;
    public final List dependencies;

    public DependencyRule(EmptyHolder12 holder, AppContextHolder executor, List dependencies) {
        this.holder = holder;
        this.executor = executor;
        this.dependencies = dependencies;
    }
}
