package app.core.internal;

import android.content.Context;
import java.util.concurrent.Executor;

/** Dagger factory of the AsyncRequestHandler2 that the tab map hands out under its key. */
public final class MediaTabFactory implements DependencyProvider {
    public final Provider5 contextProvider;
    public final Provider5 sessionProvider;
    public final Provider5 requestProvider;
    public final Provider5 executorProvider;
    public final Provider5 componentProvider;
    public final Provider5 sessionFactoryProvider;
    public final Provider5 syncFlagsProvider;
    public final Provider5 pushHandlerProvider;

    public MediaTabFactory(Provider5 contextProvider, Provider5 sessionProvider, Provider5 requestProvider, Provider5 executorProvider,
            Provider5 componentProvider, Provider5 sessionFactoryProvider, Provider5 syncFlagsProvider, Provider5 pushHandlerProvider) {
        this.contextProvider = contextProvider;
        this.sessionProvider = sessionProvider;
        this.requestProvider = requestProvider;
        this.executorProvider = executorProvider;
        this.componentProvider = componentProvider;
        this.sessionFactoryProvider = sessionFactoryProvider;
        this.syncFlagsProvider = syncFlagsProvider;
        this.pushHandlerProvider = pushHandlerProvider;
    }

    @Override
    public final AsyncRequestHandler2 get() {
        return new AsyncRequestHandler2((Context) this.contextProvider.get(), (VersionParcelable) this.sessionProvider.get(),
                ((ValueProvider4) this.requestProvider).getSource(), (Executor) this.executorProvider.get(),
                (AdRequestFactory) this.componentProvider.get(), (SessionFactory7) this.sessionFactoryProvider.get(),
                (SyncFlags) this.syncFlagsProvider.get(), (PushNotificationHandler) this.pushHandlerProvider.get());
    }
}
