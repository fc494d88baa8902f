/*
 * Adapter step that drives a remote native-ad service in two methods. handle sends the request
 * with the wrapped context, ad request, client payload and web config. execute asks the service in
 * the tagged value for a delegate and two proxies. It then builds a ResultB from the first source
 * whose format the session lists among its capability strings, reading each asset through a Parcel
 * transaction. The result is checked against the same capability list and wrapped by the
 * SessionLoader into a call request. Its pipeline is installed on the forwarding callback, then a
 * lifecycle delegate is registered and a decoder returned.
 */
package app.core.internal;


import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;
import ads.banner.internal.AdRequestParcel;
import app.ads.browser.util.JsonUtils;
import app.listeners.StringDecryptor;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcel;
import android.os.RemoteException;
import android.view.View;

import java.util.ArrayList;
import java.util.Objects;
import java.util.concurrent.Executor;

public final class SessionLauncher implements AdLoader2 {
    /**
     * Wrapped with ObjectWrapper and passed to the remote request in handle.
     */
    public final Context context;
    /**
     * Builds the call request whose decoder execute returns.
     */
    public final SessionLoader clientComponent;
    /**
     * Runs the lifecycle delegate registered at the end of execute.
     */
    public final Executor executor;

    public SessionLauncher(Context context, SessionLoader clientComponent, Executor executor) {
        this.context = context;
        this.clientComponent = clientComponent;
        this.executor = executor;
    }

    /**
     * Capabilities are stored as decimal strings, so capability 6 matches only an exact "6" entry
     * in the session's extraStrings; an entry "16" does not match.
     */
    public static final boolean hasCapability(SessionPair session, int capability) {
        String capabilityString = Integer.toString(capability);
        return session.first.value.extraStrings.contains(capabilityString);
    }

    @Override
    public final void handle(SessionPair session, SettingsPayload client, TaggedValue tagged) throws WrappedException2 {
        // tagged.value must be a ServiceHolder and tagged.owner a ServiceCallback3, or the casts
        // throw ClassCastException before any remote call.
        ServiceHolder service = (ServiceHolder) tagged.value;
        SessionRequest spec = session.first.value;
        String payload = client.payload.toString();
        String webConfig = JsonUtils.toJsonString(client.webConfig);
        ServiceCallback3 callback = (ServiceCallback3) tagged.owner;
        ConfigParcelable config = spec.configParcel;
        AdRequestParcel adRequest = spec.request;
        ArrayList capabilities = spec.extraStrings;
        // A null holder throws NullPointerException here, outside the try, so it is not wrapped.
        Objects.requireNonNull(service);
        try {
            service.service.requestNativeAd(ObjectWrapper.wrap(context), adRequest, payload, webConfig, callback, config, capabilities);
        } catch (Throwable e) {
            throw new WrappedException2(e);
        }
    }

    @Override
    public final Object execute(SessionPair session, SettingsPayload client, TaggedValue tagged) throws WrappedException2, AdapterError {
        // Each of the three service reads takes tagged.value again and wraps any Throwable in
        // WrappedException2, so a failing getter aborts execute before any result is built.
        ServiceHolder primaryService = (ServiceHolder) tagged.value;
        Objects.requireNonNull(primaryService);
        ServiceProxy9 primary;
        try {
            primary = primaryService.service.getPrimaryProxy();
        } catch (Throwable e) {
            throw new WrappedException2(e);
        }
        ServiceHolder secondaryService = (ServiceHolder) tagged.value;
        Objects.requireNonNull(secondaryService);
        ServiceProxy10 secondary;
        try {
            secondary = secondaryService.service.getSecondaryProxy();
        } catch (Throwable e) {
            throw new WrappedException2(e);
        }
        ServiceHolder handleService = (ServiceHolder) tagged.value;
        Objects.requireNonNull(handleService);
        ViewInterface handle;
        try {
            // The delegate is cast to ViewInterface; a null delegate skips the first branch.
            handle = (ViewInterface) handleService.service.getNativeAdDelegate();
        } catch (Throwable e) {
            throw new WrappedException2(e);
        }

        // Build the result from the first source whose format the session allows.
        ResultB result;
        // Branches are tried in this order: delegate with capability 6, primary with 6, primary
        // with 2, secondary with 6, secondary with 1. For example, a session listing "2" and "6"
        // with a null delegate and a non-null primary takes the second branch.
        if (handle != null && hasCapability(session, 6)) {
            result = ResultB.fromHandle(handle);
        } else if (primary != null && hasCapability(session, 6)) {
            try {
                // The binder is wrapped with a null second argument. Each asset below comes from
                // its own transaction on fresh data from obtainData, and each reply is recycled
                // right after it is read, before the next transaction.
                ObjectHandle binder = ResultB.wrapBinder(primary.getBinderProxy(), null);
                RemoteListing callback = primary.getCallback();
                View mediaView = (View) ResultB.unwrapView(primary.getTaskResult());
                Parcel headlineReply = primary.transact(2, primary.obtainData());
                String headline = headlineReply.readString();
                headlineReply.recycle();
                Parcel imagesReply = primary.transact(3, primary.obtainData());
                // Image list elements are unmarshalled with ParcelHelper.classLoader.
                ArrayList images = imagesReply.readArrayList(ParcelHelper.classLoader);
                imagesReply.recycle();
                Parcel bodyReply = primary.transact(4, primary.obtainData());
                String body = bodyReply.readString();
                bodyReply.recycle();
                Bundle extras = primary.getBundle();
                Parcel callToActionReply = primary.transact(6, primary.obtainData());
                String callToAction = callToActionReply.readString();
                callToActionReply.recycle();
                View secondaryView = (View) ResultB.unwrapView(primary.getTaskStatus());
                IObjectWrapper adContext = primary.getAdContext();
                Parcel advertiserReply = primary.transact(8, primary.obtainData());
                String advertiser = advertiserReply.readString();
                advertiserReply.recycle();
                Parcel storeReply = primary.transact(9, primary.obtainData());
                String store = storeReply.readString();
                storeReply.recycle();
                // The rating reply is read as a double after the code 8 and 9 replies, so
                // transactions run in the order 2, 3, 4, 6, 8, 9, 7.
                Parcel ratingReply = primary.transact(7, primary.obtainData());
                double rating = ratingReply.readDouble();
                ratingReply.recycle();
                Api listener = primary.getListener();
                // Advertiser and store fill the two slots after adContext; the last argument is
                // 0.0f in both create calls.
                result = ResultB.create(binder, callback, mediaView, headline, images, body, extras, callToAction, secondaryView, 
                    adContext, advertiser, store, rating, listener, null, 0.0f);
            } catch (RemoteException e) {
                // A RemoteException is logged as a warning and leaves result null, which the check
                // after the branches turns into AdapterError with code 1.
                Logger2.warnWithThrowable(StringDecryptor.decrypt(""), e);
                result = null;
            }
        } else if (primary != null && hasCapability(session, 2)) {
            try {
                ObjectHandle binder = ResultB.wrapBinder(primary.getBinderProxy(), null);
                RemoteListing callback = primary.getCallback();
                View mediaView = (View) ResultB.unwrapView(primary.getTaskResult());
                Parcel headlineReply = primary.transact(2, primary.obtainData());
                String headline = headlineReply.readString();
                headlineReply.recycle();
                Parcel imagesReply = primary.transact(3, primary.obtainData());
                ArrayList images = imagesReply.readArrayList(ParcelHelper.classLoader);
                imagesReply.recycle();
                Parcel bodyReply = primary.transact(4, primary.obtainData());
                String body = bodyReply.readString();
                bodyReply.recycle();
                Bundle extras = primary.getBundle();
                Parcel callToActionReply = primary.transact(6, primary.obtainData());
                String callToAction = callToActionReply.readString();
                callToActionReply.recycle();
                View secondaryView = (View) ResultB.unwrapView(primary.getTaskStatus());
                IObjectWrapper adContext = primary.getAdContext();
                Parcel advertiserReply = primary.transact(8, primary.obtainData());
                String advertiser = advertiserReply.readString();
                advertiserReply.recycle();
                Parcel storeReply = primary.transact(9, primary.obtainData());
                String store = storeReply.readString();
                storeReply.recycle();
                Parcel ratingReply = primary.transact(7, primary.obtainData());
                double rating = ratingReply.readDouble();
                ratingReply.recycle();
                Api listener = primary.getListener();
                // The type is set to the same number, 2, that this branch required from the
                // session.
                ResultB result2 = new ResultB();
                result2.type = 2;
                result2.binder = binder;
                result2.listing = callback;
                result2.view = mediaView;
                result2.putAsset(StringDecryptor.decrypt(""), headline);
                result2.list = images;
                result2.putAsset(StringDecryptor.decrypt(""), body);
                result2.extras = extras;
                result2.putAsset(StringDecryptor.decrypt(""), callToAction);
                result2.secondaryView = secondaryView;
                result2.adContext = adContext;
                result2.putAsset(StringDecryptor.decrypt(""), advertiser);
                result2.putAsset(StringDecryptor.decrypt(""), store);
                // The rating is stored in volume and the listener in apiFirst, while the type-1
                // build uses apiSecond instead.
                result2.volume = rating;
                result2.apiFirst = listener;
                result = result2;
            } catch (RemoteException e2) {
                Logger2.warnWithThrowable(StringDecryptor.decrypt(""), e2);
                result = null;
            }
        } else if (secondary != null && hasCapability(session, 6)) {
            try {
                ObjectHandle binder = ResultB.wrapBinder(secondary.getBinderProxy(), null);
                RemoteListing callback = secondary.getCallback();
                View mediaView = (View) ResultB.unwrapView(secondary.getMediaView());
                Parcel headlineReply = secondary.transact(2, secondary.obtainData());
                String headline = headlineReply.readString();
                headlineReply.recycle();
                Parcel imagesReply = secondary.transact(3, secondary.obtainData());
                ArrayList images = imagesReply.readArrayList(ParcelHelper.classLoader);
                imagesReply.recycle();
                Parcel bodyReply = secondary.transact(4, secondary.obtainData());
                String body = bodyReply.readString();
                bodyReply.recycle();
                Bundle extras = secondary.getBundle();
                Parcel callToActionReply = secondary.transact(6, secondary.obtainData());
                String callToAction = callToActionReply.readString();
                callToActionReply.recycle();
                View secondaryView = (View) ResultB.unwrapView(secondary.getSecondaryView());
                IObjectWrapper adContext = secondary.getAdContext();
                Api listener = secondary.getListener();
                Parcel advertiserReply = secondary.transact(7, secondary.obtainData());
                String advertiser = advertiserReply.readString();
                advertiserReply.recycle();
                // The advertiser goes into the slot after the listener. The two slots the primary
                // branch uses for advertiser and store get null, and the rating gets -1.0.
                result = ResultB.create(binder, callback, mediaView, headline, images, body, extras, callToAction, secondaryView, 
                    adContext, null, null, -1.0d, listener, advertiser, 0.0f);
            } catch (RemoteException e3) {
                Logger2.warnWithThrowable(StringDecryptor.decrypt(""), e3);
                result = null;
            }
        } else if (secondary != null && hasCapability(session, 1)) {
            try {
                ObjectHandle binder = ResultB.wrapBinder(secondary.getBinderProxy(), null);
                RemoteListing callback = secondary.getCallback();
                View mediaView = (View) ResultB.unwrapView(secondary.getMediaView());
                Parcel headlineReply = secondary.transact(2, secondary.obtainData());
                String headline = headlineReply.readString();
                headlineReply.recycle();
                Parcel imagesReply = secondary.transact(3, secondary.obtainData());
                ArrayList images = imagesReply.readArrayList(ParcelHelper.classLoader);
                imagesReply.recycle();
                Parcel bodyReply = secondary.transact(4, secondary.obtainData());
                String body = bodyReply.readString();
                bodyReply.recycle();
                Bundle extras = secondary.getBundle();
                Parcel callToActionReply = secondary.transact(6, secondary.obtainData());
                String callToAction = callToActionReply.readString();
                callToActionReply.recycle();
                View secondaryView = (View) ResultB.unwrapView(secondary.getSecondaryView());
                IObjectWrapper adContext = secondary.getAdContext();
                Parcel advertiserReply = secondary.transact(7, secondary.obtainData());
                String advertiser = advertiserReply.readString();
                advertiserReply.recycle();
                Api listener = secondary.getListener();
                ResultB result3 = new ResultB();
                result3.type = 1;
                result3.binder = binder;
                result3.listing = callback;
                result3.view = mediaView;
                result3.putAsset(StringDecryptor.decrypt(""), headline);
                result3.list = images;
                result3.putAsset(StringDecryptor.decrypt(""), body);
                result3.extras = extras;
                result3.putAsset(StringDecryptor.decrypt(""), callToAction);
                result3.secondaryView = secondaryView;
                result3.adContext = adContext;
                result3.putAsset(StringDecryptor.decrypt(""), advertiser);
                result3.apiSecond = listener;
                result = result3;
            } catch (RemoteException e4) {
                Logger2.warnWithThrowable(StringDecryptor.decrypt(""), e4);
                result = null;
            }
        } else {
            // Reached when no branch condition holds, whether because every source is null or
            // because the session lists none of the matching capabilities.
            throw new AdapterError(1, StringDecryptor.decrypt(""));
        }

        // Results from fromHandle and create carry a type chosen by ResultB, so a type the session
        // does not list is rejected here. A null result from a failed transaction is rejected too.
        if (result == null || !session.first.value.extraStrings.contains(Integer.toString(result.getType()))) {
            throw new AdapterError(1, StringDecryptor.decrypt(""));
        }

        // The call request receives the session, client and tagged key, the result, and all three
        // sources, including any that are null.
        BaseTrack tag = clientComponent.createCallRequest(new RequestContext2(session, client, tagged.key), 
            new ConfigHolder12(result), 
            new Holder(secondary, primary, handle));
        // tagged.owner is also cast to ServiceCallback3 in handle, so an owner used by both
        // methods must implement both types.
        ForwardingCallback4 forwarding = (ForwardingCallback4) tagged.owner;
        TaskRelay pipeline = tag.getQuinaryStore();
        // The delegate is written while holding the forwarding callback's own lock.
        synchronized (forwarding) {
            forwarding.delegate = pipeline;
        }
        // The lifecycle delegate wraps the same service holder and runs on the executor given at
        // construction.
        tag.getTertiaryStore().register(new LifecycleDelegate((ServiceHolder) tagged.value), executor);
        // The decoder is created only after the pipeline and the lifecycle delegate are in place.
        return tag.createDecoder();
    }
}
