/*
 * A ResponseFactory that accepts a payload only when its web config has a title, and creates the
 * response by handing a DownloadTaskLoader to the stored executor. The constructor keeps the
 * context, config, registry, session and mapper, and the loader receives this factory so it can
 * read them.
 */
package app.core.internal;

import com.google.common.util.concurrent.ListenableFuture;

import android.content.Context;

import java.util.concurrent.Executor;

public final class DownloadTaskFactory implements ResponseFactory {
    public final Context context;
    public final RendererFactory2 settings;
    public final Executor executor;
    public final SessionFactory7 registry;
    public final SessionRequest session;
    public final JsonMapper scheduler;

    public DownloadTaskFactory(RendererFactory2 appConfig, Context context, Executor executor, SessionFactory7 rendererRegistry, SessionRequest consentInfo, JsonMapper mapper) {
        this.context = context;
        this.settings = appConfig;
        this.executor = executor;
        this.registry = rendererRegistry;
        this.session = consentInfo;
        this.scheduler = mapper;
    }

    @Override
    public final ListenableFuture create(SessionPair requestContext, SettingsPayload clientInfo) {
        // The chain starts from a future that already holds null, and the DownloadTaskLoader,
        // built with this factory and both arguments, is the transform step run with
        // this.executor.
        return PrimitiveFactoryHolder.transform(PrimitiveFactoryHolder.immediateFuture(null), new DownloadTaskLoader(this, requestContext, clientInfo), this.executor);
    }

    @Override
    public final boolean accepts(SessionPair requestContext, SettingsPayload clientInfo) {
        JsonResponse adRequest = clientInfo.webConfig;
        // A null webConfig or a webConfig whose title is null both give false, so only payloads
        // with a titled web config are accepted.
        return (adRequest == null || adRequest.title == null) ? false : true;
    }
}
