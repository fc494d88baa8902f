/*
 * Keeps one shared instance that brings up an ad service once and reports its status to callbacks.
 * initialize decides under stateLock whether to queue the callback, answer at once or start work.
 * On the first call it binds the service under initLock and attaches a dispatcher that holds this
 * instance. It then loads flags and runs runInitialization on a network executor, a single
 * executor or the calling thread. getInitializationStatus reads the service's asset list, so the
 * service must exist first.
 */
package ads.banner.internal;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;
import app.ads.core.InitResult;
import com.google.android.gms.ads.RequestConfiguration;
import app.callbacks.Mode;
import app.callbacks.ResultCallback;
import app.callbacks.Token;
import app.core.internal.AdapterLoader;
import app.core.internal.ExecutorHolder;
import app.core.internal.FlagDefaults;
import app.core.internal.FlagEntry;
import app.core.internal.Logger3;
import app.core.internal.MapBackedParams;
import app.core.internal.Payload;
import app.core.internal.PlayerStarter;
import app.core.internal.Flags3;
import app.listeners.StringDecryptor;

import common.util.ParcelUtils;

import android.content.Context;
import android.os.RemoteException;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

public final class SdkInitializer {

    /**
     * Created lazily by getInstance.
     */
    public static SdkInitializer instance;

    /**
     * initializing, initialized and pendingListeners are read and written in initialize only while
     * holding stateLock.
     */
    public boolean initializing = false;

    public boolean initialized = false;

    public final Object stateLock = new Object();

    public AdService sdkService;

    @Nullable
    public InitResult initResult = null;

    /**
     * Guards use of sdkService in initialize and getInitializationStatus.
     */
    public final Object initLock = new Object();

    @NonNull
    public RequestConfiguration requestConfiguration;

    /**
     * Holds ResultCallbacks added by initialize; a call made while init is running only gets
     * queued here.
     */
    public final ArrayList pendingListeners = new ArrayList();

    public SdkInitializer() {
        ArrayList list = new ArrayList();
        RequestConfiguration.PersonalizationState setting = RequestConfiguration.PersonalizationState.defaultState;
        // Default configuration: both numeric settings at -1, a null value, an empty list and the
        // default personalization state.
        requestConfiguration = new RequestConfiguration(-1, -1, null, list, setting);
    }

    /**
     * Not synchronized itself; initialize calls it while holding initLock, and only the first call
     * creates the service.
     */
    public final void ensureService(Context context) {
        if (sdkService != null) return;
        ServiceFactory appInfo = AnalyticsSession.INSTANCE.sessionManager;
        RemoteComponentFactory task = new RemoteComponentFactory(appInfo, context);
        sdkService = (AdService) task.loadWithFallback(context, false);
    }

    public final void initialize(Context context, @Nullable String s, @Nullable ResultCallback resultCallback) {
        synchronized (stateLock) {
            if (initializing) {
                if (resultCallback != null) pendingListeners.add(resultCallback);
                return;
            }

            if (initialized) {
                if (resultCallback != null) {
                    // This runs while stateLock is held and getInitializationStatus takes
                    // initLock, so the lock order is stateLock then initLock.
                    Token status = getInitializationStatus();
                    resultCallback.onResult(status);
                }
                return;
            }

            initializing = true;
            if (resultCallback != null) pendingListeners.add(resultCallback);
        }

        // Checked only on the path that starts work; queued and already-finished calls never look
        // at the context.
        if (context == null) {
            throw new IllegalArgumentException(StringDecryptor.decrypt(""));
        }

        synchronized (initLock) {
            try {
                ensureService(context);

                sdkService.setEventListener(new ListenerDispatcher(this));
                sdkService.setCallback(new AdapterLoader());

                Objects.requireNonNull(requestConfiguration);
                Objects.requireNonNull(requestConfiguration);
            } catch (RemoteException e) {
                Logger3.warnWithThrowable(StringDecryptor.decrypt(""), e);
            }

            // Flags must be loaded here before the flag reads below.
            Flags3.init(context);

            // The flags decide whether initialization runs on a background executor or inline.
            boolean enabled = (boolean) FlagDefaults.enabledFlag.get();
            // Example: enabled false, disabled true and the init flag true skips this branch and
            // runs on the single executor; with the init flag false, work always runs inline.
            if (enabled && (boolean) ParcelHolder.instance.parcelHelpers.get(Flags3.initFlag)) {
                Logger3.debug(StringDecryptor.decrypt(""));
                ExecutorHolder.networkExecutor.execute(new ContextInitTask(this, context));
            } else {
                boolean disabled = (boolean) FlagDefaults.disabledFlag.get();
                if (disabled && (boolean) ParcelHolder.instance.parcelHelpers.get(Flags3.initFlag)) {
                    ExecutorHolder.singleExecutor.execute(new InitRunnable(this, context));
                } else {
                    Logger3.debug(StringDecryptor.decrypt(""));
                    runInitialization(context);
                }
            }
        }
    }

    /**
     * Runs the steps in order: ensure and start the shared PlayerStarter, initialize the service,
     * then call loadAd with a wrapped null. A RemoteException skips the remaining steps and is
     * only logged.
     */
    public final void runInitialization(Context context) {
        try {
            // This check-then-create holds no lock of its own.
            if (PlayerStarter.instance == null) {
                PlayerStarter.instance = new PlayerStarter();
            }

            PlayerStarter starter = PlayerStarter.instance;
            starter.start(context, null);

            sdkService.initialize();
            IObjectWrapper wrapper = ObjectWrapper.wrap(null);
            sdkService.loadAd(null, wrapper);
        } catch (RemoteException e) {
            Logger3.warnWithThrowable(StringDecryptor.decrypt(""), e);
        }
    }

    public static SdkInitializer getInstance() {
        // Locking the class means concurrent first calls still create one instance.
        synchronized (SdkInitializer.class) {
            if (instance == null) {
                instance = new SdkInitializer();
            }
            return instance;
        }
    }

    /**
     * Each FlagEntry becomes a Payload keyed by its key, with ON for enabled and OFF otherwise. An
     * empty list gives an empty map, and with duplicate keys the later entry replaces the earlier
     * one.
     */
    public static Token toInitStatus(List flags) {
        HashMap map = new HashMap();

        for (FlagEntry flag : (List<FlagEntry>) flags) {
            Mode status = flag.enabled ? Mode.ON : Mode.OFF;
            Payload payload = new Payload(status, flag.value, flag.defaultValue);
            map.put(flag.key, payload);
        }

        return new MapBackedParams(map);
    }

    public final Token getInitializationStatus() {
        synchronized (initLock) {
            // The check receives whether sdkService exists, so this is meant to be called after
            // ensureService has run.
            ParcelUtils.checkState(sdkService != null, StringDecryptor.decrypt(""));
            try {
                return toInitStatus(sdkService.getAssetList());
            } catch (RemoteException e) {
                Logger3.error(StringDecryptor.decrypt(""));
                // A remote failure yields an empty status instead of an exception.
                return new EmptyInitStatus(this);
            }
        }
    }

}
