package app.core.internal;

import com.google.android.gms.dynamic.ObjectWrapper;
import ads.banner.internal.ParcelHolder;
import app.listeners.StringDecryptor;

import android.content.Context;
import android.os.RemoteException;

public final class AdLoaderAdapter
        implements RequestHandler {
    public final Context context;
    public final SessionLoader executor;
    public AdCallbackHolder callback;
    public final VersionParcelable settings;

    @Override
    public final Object startLoad(RequestContext2 requestContext, ClientInfo info, HandlerHolder holder) throws ErrorCodeException2
    {
        if (!requestContext.request.session.formats.contains(java.lang.Integer.toString(6))) {
            String s = StringDecryptor.decrypt("");
            throw new ErrorCodeException2(2, s);
        }
        ResultB updateParams =
                ResultB.of(callback);
        Clock session =
                requestContext.request.session;
        String num = java.lang.Integer.toString(updateParams.version());
        if (!session.formats.contains(num)) {
            String s = StringDecryptor.decrypt("");
            throw new ErrorCodeException2(1, s);
        }
        SessionLoader loader = executor;
        String str = holder.placementId;
        BaseTrack track =
                loader.load(new ContextHolder(requestContext, info, str),
                        new ResultModule(updateParams), new Holder(null, null,
                        callback));
        PipelineHolder pipelineHolder =
                (PipelineHolder) holder.callback;
        SessionPipeline pipeline =
                track.getPipeline();
        synchronized (pipelineHolder) {
            pipelineHolder.pipeline =
                    pipeline;
        }
        return track.getResult();
    }

    @Override
    public final void loadAd(RequestContext2 requestContext, ClientInfo info, HandlerHolder holder) throws WrappedException2
    {
        try {
            // keeps the RemoteException handler reachable
            if (false) {
                throw (RemoteException) null;
            }
            ((IAdService)
                    holder.service).clearAdCache(
                    info.locale);
            VersionParcelable config =
                    settings;
            boolean belowThreshold =
                    config.minorVersion < ((Integer) ParcelHolder.instance.parcelHelpers.get(Flags3.extendedLoadMinVersion)).intValue();
            if (belowThreshold) {
                ((IAdService)
                        holder.service).loadInterstitialAd(
                        info.format, info.payload.toString(),
                        requestContext.request.session.parcel,
                        ObjectWrapper.wrap(context),
                        new AdLoadListener(this, holder),
                        (CallbackInterface) holder.callback);
            } else {
                ((IAdService)
                        holder.service).loadNativeAd(
                        info.format, info.payload.toString(),
                        requestContext.request.session.parcel,
                        ObjectWrapper.wrap(context),
                        new AdLoadListener(this, holder),
                        (CallbackInterface) holder.callback,
                        requestContext.request.session.nativeOptions);
            }
        } catch (RemoteException e) {
            throw new WrappedException2(e);
        }
    }

    public AdLoaderAdapter(Context context, SessionLoader loader, VersionParcelable config) {
        this.context = context;
        this.executor = loader;
        this.settings = config;
    }
}
