package app.core.internal;

import android.content.Context;

// Dagger factory of the playback component's host-module binding of the ad-loaded launch action (LaunchAction, a
// Listener3 of the component's payload set, which DoneNotifier dispatches): the action over the context, the SDK
// version info, the ad config and the request, run on the direct executor as the host module's other bindings.
public final class ContextBinding implements DependencyProvider {
    public final HostFactory module;
    public final Provider5 contextProvider;
    public final Provider5 versionProvider;
    public final Provider5 configProvider;
    public final Provider5 requestProvider;

    public ContextBinding(HostFactory module, Provider5 contextProvider, Provider5 versionProvider, Provider5 configProvider,
            Provider5 requestProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.versionProvider = versionProvider;
        this.configProvider = configProvider;
        this.requestProvider = requestProvider;
    }

    @Override
    public final Object get() {
        LaunchAction action = new LaunchAction((Context) this.contextProvider.get(),
                ((SessionProvider3) this.versionProvider).getSession(),
                ((RequiredProvider) this.configProvider).requireTarget(),
                ((ValueProvider4) this.requestProvider).getSource());
        return new TaskHandle(action, AppExecutors.directExecutor);
    }
}
