/*
 * For each subclass, decides whether the object comes from createRemote, from the process-wide
 * CacheService found once at class load, or from createFallback, and in which order to try them.
 * Subclasses supply the three create methods. loadWithFallback, also reachable as load, runs them
 * and treats a null result or a RemoteException as a reason to try the next one. Two flags, a
 * support check and a comparison of module versions set the order.
 */
package ads.banner.internal;

import app.core.internal.AdSizeUtil;
import app.core.internal.ChannelKeys;
import app.core.internal.DefaultSettings;
import app.core.internal.Flags3;
import app.core.internal.Logger3;

import app.listeners.StringDecoder;

import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.dynamite.DynamiteModule;

public abstract class RemoteCreatorLoader {

    /**
     * Stays null when the class cannot be loaded or built, or is not an IBinder; loadFromRemote
     * then returns null at once.
     */
    @Nullable
    public static final CacheService remoteCreator;

    static {
        CacheService result = null;
        try {
            // Any failure while loading the class and calling its no-argument constructor by
            // reflection is caught below and leaves remoteCreator null.
            Object parcelOrNull = ServiceFactory.class.getClassLoader().loadClass(StringDecoder.decode("")).getDeclaredConstructor().newInstance();
            final IBinder binder;
            if (parcelOrNull instanceof IBinder) {
                binder = (IBinder) parcelOrNull;
            } else {
                Logger3.warn(StringDecoder.decode(""));
                binder = null;
            }
            if (binder != null) {
                // A binder from this process that already implements CacheService is used as is;
                // otherwise CacheServiceProxy wraps it.
                IInterface iLocalInterface = binder.queryLocalInterface(StringDecoder.decode(""));
                if (iLocalInterface instanceof CacheService) {
                    result = (CacheService) iLocalInterface;
                } else {
                    result = new CacheServiceProxy(binder);
                }
            }
        } catch (final Exception e) {
            Logger3.warn(StringDecoder.decode(""));
        }
        remoteCreator = result;
    }

    @Nullable
    public abstract Object createFromRemote(CacheService creator) throws RemoteException;

    @Nullable
    public abstract Object createRemote() throws RemoteException;

    /** The same as {@link #loadWithFallback}: the name some loaders call it by. */
    public final Object load(Context context, boolean preferRemote) {
        return loadWithFallback(context, preferRemote);
    }

    public final Object loadWithFallback(Context context, boolean preferRemote) {
        // When AdSizeUtil.isSupported returns false, the remote route is preferred even if the
        // caller asked for the other one.
        if (!preferRemote) {
            AdSizeUtil clientConfig = AnalyticsSession.INSTANCE.clientConfig;
            if (!AdSizeUtil.isSupported(context, 12451000)) {
                Logger3.debug(StringDecoder.decode(""));
                preferRemote = true;
            }
        }
        // True when the module's remote version number is above the local one, for example remote
        // 5 over local 3; this alone sends the call down the remote-first branch.
        boolean forceFallback = DynamiteModule.getRemoteVersion(context, StringDecoder.decode("")) > DynamiteModule.getLocalVersion(context, StringDecoder.decode(""));

        Flags3.initialize(context);
        boolean dynamicDispatch;
        // When set, createRemote() is not tried after loadFromRemote() fails.
        boolean secondKeyEnabled = false;
        // FIRST_KEY takes precedence over SECOND_KEY and forces the createRemote-first order even
        // when preferRemote or forceFallback is true.
        if ((Boolean) ChannelKeys.FIRST_KEY.get()) {
            dynamicDispatch = false;
        } else if ((Boolean) ChannelKeys.SECOND_KEY.get()) {
            dynamicDispatch = true;
            secondKeyEnabled = true;
        } else {
            dynamicDispatch = preferRemote | forceFallback;
        }

        Object createdResult = null;

        // Remote-first order: loadFromRemote, then createRemote, then createFallback, each tried
        // only while the result is still null.
        if (dynamicDispatch) {
            Object remoteResult = loadFromRemote();
            if (remoteResult == null && !secondKeyEnabled) {
                try {
                    remoteResult = createRemote();
                } catch (final RemoteException e) {
                    Logger3.warnWithThrowable(StringDecoder.decode(""), e);
                }
            }

            if (remoteResult == null) {
                remoteResult = createFallback();
            }

            return remoteResult;
        }
        try {
            createdResult = createRemote();
        } catch (final RemoteException e) {
            Logger3.warnWithThrowable(StringDecoder.decode(""), e);
        }

        // Sampled event when createRemote() yields nothing.
        if (createdResult == null) {
            // An event is logged when nextInt returns 0, so a setting of 100 logs about one in 100
            // null results. The value must be positive, because Random.nextInt throws otherwise.
            int incrementLocalHits = ((Long) DefaultSettings.timeoutMs.get()).intValue();
            AnalyticsSession session = AnalyticsSession.INSTANCE;
            if (session.random.nextInt(incrementLocalHits) == 0) {
                Bundle bundle = new Bundle();
                bundle.putString(StringDecoder.decode(""), StringDecoder.decode(""));
                bundle.putInt(StringDecoder.decode(""), 1);
                session.clientConfig.logEvent(context, session.sessionSettings.versionName,
                        StringDecoder.decode(""), bundle);
            }
        }

        // The local-first order next tries the shared CacheService and then createFallback, whose
        // non-null contract makes the returned value non-null.
        if (createdResult == null) {
            createdResult = loadFromRemote();
        }

        if (createdResult == null) {
            createdResult = createFallback();
        }

        return createdResult;
    }

    @NonNull
    public abstract Object createFallback();

    @Nullable
    public final Object loadFromRemote() {
        if (remoteCreator == null) {
            Logger3.warn(StringDecoder.decode(""));
            return null;
        }
        try {
            return createFromRemote(remoteCreator);
        } catch (final RemoteException e) {
            Logger3.warnWithThrowable(StringDecoder.decode(""), e);
            return null;
        }
    }
}
