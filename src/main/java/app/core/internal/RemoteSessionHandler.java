/*
 * Adapts a TaskObserver to a remote ad session. The constructor builds a module graph from
 * ConfigSource with the given context and process name and keeps the graph's component as the
 * session. loadAd and showAd forward to that session with callbacks that wrap this handler, and
 * log a RemoteException instead of throwing it.
 */
package app.core.internal;

import ads.banner.internal.AdRequestParcel;
import android.content.Context;
import android.os.RemoteException;

import java.util.Objects;

import com.google.android.gms.dynamic.ObjectWrapper;
import app.listeners.StringDecryptor;

public final class RemoteSessionHandler implements TaskObserver {
    public final long expiryMillis;
    public final EventLogger4 transport;

    public final ClientCallbacks session;

    public RemoteSessionHandler(
            final long expiryMillis,
            final Context context,
            final EventLogger4 encoder,
            final ConfigSource configSource,
            final String processName) {

        this.expiryMillis = expiryMillis;
        this.transport = encoder;
        final ModuleBuilder builder = configSource.newModuleBuilder();
        // The builder and context are checked first, so a null builder or null context fails with
        // NullPointerException before the graph is built.
        Objects.requireNonNull(builder);
        Objects.requireNonNull(context);
        builder.context = context;
        builder.processName = processName;
        final ServiceGraph3 modules = builder.build();
        // The component is cast to AdSession, so any other type fails with ClassCastException
        // during construction.
        this.session = (AdSession) modules.componentProvider.get();
    }


    @Override
    public final void dispose() {
    }

    @Override
    public final void loadAd(AdRequestParcel adRequestParcel) {
        try {
            // The EventForwarder2 wraps this handler so session events reach it.
            this.session.loadAdWithCallback(adRequestParcel, new EventForwarder2(this));
        } catch (
                RemoteException e) {
            Logger3.warnWithCaller(
                    StringDecryptor.decrypt(""), e);
        }
    }

    @Override
    public final void showAd() {
        try {
            // The paid listener is set before the ad is shown; a RemoteException from setting it
            // skips the show call as well.
            this.session.setPaidListener(new EventCallback(this));
            this.session.showAdWithDefaults(ObjectWrapper.wrap(null));
        } catch (RemoteException e) {
            Logger3.warnWithCaller(
                    StringDecryptor.decrypt(""), e);
        }
    }
}
