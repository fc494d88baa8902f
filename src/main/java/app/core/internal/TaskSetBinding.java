package app.core.internal;

import java.util.concurrent.Executor;

// Dagger factory of the playback component's host-module binding in its task-set listener set (AdsConfig, which
// PlayerViewBinder keeps): the module's web view, on the given executor (AppComponent's twin slot is ConfigProvider2).
public final class TaskSetBinding implements DependencyProvider {
    public final HostFactory module;
    public final Provider5 executorProvider;

    public TaskSetBinding(HostFactory module, Provider5 executorProvider) {
        this.module = module;
        this.executorProvider = executorProvider;
    }

    @Override
    public final Object get() {
        return new TaskHandle(this.module.webView, (Executor) this.executorProvider.get());
    }
}
