package app.core.internal;

import java.util.concurrent.Executor;

/** Dagger factory of the ScriptLoader: the ad's id (RequestInfo.type) as its tag, the script store and its executor. */
public final class SessionProvider16 implements DependencyProvider {
    public final Provider5 requestInfoProvider;
    public final Provider5 storeProvider;
    public final Provider5 executorProvider;

    public SessionProvider16(Provider5 requestInfoProvider, Provider5 storeProvider, Provider5 executorProvider) {
        this.requestInfoProvider = requestInfoProvider;
        this.storeProvider = storeProvider;
        this.executorProvider = executorProvider;
    }

    @Override
    public final Object get() {
        RequestInfo requestInfo = (RequestInfo) this.requestInfoProvider.get();
        return new ScriptLoader(requestInfo.type, (ScriptStore) this.storeProvider.get(), (Executor) this.executorProvider.get());
    }
}
