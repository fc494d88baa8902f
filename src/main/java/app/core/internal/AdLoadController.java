/*
 * Gates and starts a single ad load, telling load listeners when the loader's initialization
 * starts and finishes, and sending refusals and failures to the error handler. The renderer handle
 * is held weakly and destroyed when the controller is finalized. tryLoad and finalize share the
 * loadStarted flag, which decides whether finalize destroys the renderer when the destroy flag is
 * on.
 */
package app.core.internal;

import ads.banner.internal.ParcelHolder;
import android.app.Activity;
import android.content.Context;
import app.ads.browser.util.BrowserUtils;
import app.listeners.StringDecryptor;

import androidx.annotation.Nullable;

import java.lang.ref.WeakReference;

public final class AdLoadController extends EventDispatcher6 {
    public final Context appContext;
    public final Initializer adLoader;
    /**
     * Held weakly so the controller does not keep the renderer alive; finalize destroys it only if
     * it has not been collected yet.
     */
    public final WeakReference rendererRef;
    public final ListenerStack loadListener;
    public final DelayedSender errorHandler;
    public final BundleCollector config;
    public final PageLoadListener tracker;
    public final LogEventSender callbacks2;
    public final EventParams session;
    public final ConfigSource options;

    /**
     * Set by the first tryLoad that gets past the consent gate and never reset, even if
     * initialization throws.
     */
    public boolean loadStarted = false;

    public AdLoadController(DispatcherBuilder config, Context appContext,
                            @Nullable MapReceiver renderHandle, Initializer loader,
                            ListenerStack loadListener, DelayedSender errorHandler,
                            BundleCollector params, PageLoadListener tracker,
                            SettingsPayload stats, LogEventSender logSink, ConfigSource options) {
        super(config);
        this.appContext = appContext;
        this.adLoader = loader;
        this.rendererRef = new WeakReference(renderHandle);
        this.loadListener = loadListener;
        this.errorHandler = errorHandler;
        this.config = params;
        this.tracker = tracker;
        this.callbacks2 = logSink;

        StringIntPair tag = stats.banner;
        // When stats.banner is null the session gets a default name and a count of 1.
        this.session = new EventParamsImpl(tag != null ? tag.name : "", tag != null ? tag.count : 1);
        this.options = options;
    }

    public final boolean tryLoad(boolean bypass, @Nullable Activity activityContext) {
        // A load is refused only when the consent flag is on and the app is in the foreground; if
        // either is false, loading goes on.
        if ((Boolean) ParcelHolder.instance.parcelHelpers.get(Flags3.consentKey)
                && BrowserUtils.isAppForeground(appContext)) {
            Logger2.warn(StringDecryptor.decrypt(""));
            // On this refusal, error-handler listeners get onComplete rather than an error, and
            // loadStarted stays unchanged.
            errorHandler.dispatch(listener -> ((Target) listener).onComplete());
            if ((Boolean) ParcelHolder.instance.parcelHelpers.get(Flags3.notifyKey)) {
                callbacks2.sendEvent(EventNames.Load.Blocked.EVENT);
            }
            return false;
        }
        // A controller loads at most once.
        if (loadStarted) {
            Logger2.warn(StringDecryptor.decrypt(""));
            // A repeat call reports error code 10 and leaves loadStarted true.
            errorHandler.dispatch(new ConsumerAdapter6(
                    ErrorReporter.createError(10, null, null)));
            return false;
        }
        // Set before initialize, so a load that throws still blocks any later load on this
        // controller.
        loadStarted = true;
        loadListener.dispatch(listener -> ((LoadEventListener) listener).onLoadStarted());

        // An activity context is preferred; the application context is used only when none is
        // passed.
        Context loadContext = activityContext == null ? appContext : activityContext;
        try {
            // onLoadFinished fires only if initialize returns normally; a Sink goes to onError and
            // the method returns false, while other exceptions propagate.
            adLoader.initialize(bypass, loadContext, errorHandler);
            loadListener.dispatch(listener -> ((LoadEventListener) listener).onLoadFinished());
            return true;
        } catch (Sink ex) {
            errorHandler.onError(ex);
            return false;
        }
    }

    @Override
    public final void finalize() throws Throwable {
        try {
            MapReceiver handle = (MapReceiver) rendererRef.get();
            if ((Boolean) ParcelHolder.instance.parcelHelpers.get(Flags3.destroyKey)) {
                // Destroy on the executor, and only if no load was started.
                if (!loadStarted && handle != null) {
                    AppExecutors.immediateExecutor.execute(() -> handle.destroy());
                }
            } else {
                // Without the destroy flag, the handle is destroyed synchronously on the finalizer
                // thread, whether or not a load started.
                if (handle != null) {
                    handle.destroy();
                }
            }
        } finally {
            // Runs in finally so the superclass finalizer still runs if destroy throws.
            super.finalize();
        }
    }
}
