/*
 * Adapts a remote ad service to the AdLoader2 contract in two steps. execute checks that the
 * session allows the requested kind of load, builds a call request through the SessionLoader and
 * hands that track's relay to the owning ForwardingCallback4, returning the track's decoder.
 * handle runs the remote side: it clears the service's ad cache for the locale, then picks one of
 * two load calls by comparing the stored version against a flag. The callback field must be set
 * before execute, since execute reads it.
 */
package app.core.internal;

import com.google.android.gms.dynamic.ObjectWrapper;
import ads.banner.internal.ParcelHolder;
import app.listeners.StringDecryptor;

import android.content.Context;
import android.os.RemoteException;

public final class AdLoaderAdapter
        implements AdLoader2 {
    public final Context context;
    public final SessionLoader executor;
    /**
     * Not set by the constructor; execute passes it to ResultB.fromHandle and into the Holder
     * given to the loader.
     */
    public ViewInterface callback;
    public final VersionParcelable settings;

    @Override
    public final Object execute(SessionPair requestContext, SettingsPayload info, TaggedValue holder) throws WrappedException2, AdapterError
    {
        // The session's extraStrings must contain "6", otherwise the load is refused with
        // AdapterError code 2 before any other work.
        if (!requestContext.first.value.extraStrings.contains(java.lang.Integer.toString(6))) {
            String s = StringDecryptor.decrypt("");
            throw new AdapterError(2, s);
        }
        ResultB updateParams =
                ResultB.fromHandle(callback);
        SessionRequest session =
                requestContext.first.value;
        String num = java.lang.Integer.toString(updateParams.getType());
        // The callback's type is also matched as a decimal string, e.g. type 3 needs "3" in
        // extraStrings; a miss throws AdapterError code 1.
        if (!session.extraStrings.contains(num)) {
            String s = StringDecryptor.decrypt("");
            throw new AdapterError(1, s);
        }
        SessionLoader loader = executor;
        String str = holder.key;
        BaseTrack track =
                loader.createCallRequest(new RequestContext2(requestContext, info, str),
                        new ConfigHolder12(updateParams), new Holder(null, null,
                        callback));
        ForwardingCallback4 pipelineHolder =
                (ForwardingCallback4) holder.owner;
        TaskRelay pipeline =
                track.getQuinaryStore();
        // The delegate is written under the holder's own monitor so code that syncs on that holder
        // sees the new relay.
        synchronized (pipelineHolder) {
            pipelineHolder.delegate =
                    pipeline;
        }
        return track.createDecoder();
    }

    @Override
    public final void handle(SessionPair requestContext, SettingsPayload info, TaggedValue holder) throws WrappedException2
    {
        try {
            // keeps the RemoteException handler reachable
            if (false) {
                throw (RemoteException) null;
            }
            ((IAdService)
                    holder.value).clearAdCache(
                    info.locale);
            VersionParcelable config =
                    settings;
            // Example: minorVersion 3 with a flag value of 5 is below the threshold and takes the
            // loadInterstitialAd path, which sends no configParcel.
            boolean belowThreshold =
                    config.minorVersion < ((Integer) ParcelHolder.instance.parcelHelpers.get(Flags3.extendedLoadMinVersion)).intValue();
            // Both calls pass the same format, payload text, request, wrapped context, listener
            // and owner; only the else branch adds configParcel.
            if (belowThreshold) {
                ((IAdService)
                        holder.value).loadInterstitialAd(
                        info.format, info.payload.toString(),
                        requestContext.first.value.request,
                        ObjectWrapper.wrap(context),
                        new AdLoadListener(this, holder),
                        (ServiceCallback3) holder.owner);
            } else {
                ((IAdService)
                        holder.value).loadNativeAd(
                        info.format, info.payload.toString(),
                        requestContext.first.value.request,
                        ObjectWrapper.wrap(context),
                        new AdLoadListener(this, holder),
                        (ServiceCallback3) holder.owner,
                        requestContext.first.value.configParcel);
            }
        } catch (RemoteException e) {
            // Remote failures reach the caller as WrappedException2 carrying the RemoteException.
            throw new WrappedException2(e);
        }
    }

    public AdLoaderAdapter(Context context, SessionLoader loader, VersionParcelable config) {
        this.context = context;
        this.executor = loader;
        this.settings = config;
    }
}
