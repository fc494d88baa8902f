package app.core.internal;

import android.content.Context;

import ads.webview.client.AppContainer;

/**
 * Dagger factory of the core's VersionInfoProvider (ResultProvider6 wraps it in a ConfigRefresher): its script-engine
 * call runs on the process's engine pool, built from the core's context, version and uploader, with JSON in and out
 * as ThrottledUploader's engine call.
 */
public final class ProviderSource implements ProviderSupplier2 {
    /** The engine function's name: hidden in the first commit like its sibling calls' names, so empty. */
    private static final String ENGINE_FUNCTION = "";

    public final CoreModule module;

    public ProviderSource(CoreModule module) {
        this.module = module;
    }

    @Override
    public final VersionInfoProvider get() {
        Context context = (Context) this.module.contextProvider.get();
        RequestFactory2 engine = AppContainer.INSTANCE.requestFactory.create(context,
                (VersionParcelable) this.module.sessionProvider.get(), (ClearcutUploader) this.module.uploaderProvider.get());
        return new VersionInfoProvider(context, new ViewLoadTask(engine.owner, ENGINE_FUNCTION, Defaults4.store, Defaults4.store));
    }
}
