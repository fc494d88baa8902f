/*
 * Collects event listeners into separate sets. Each add method wraps the listener and its executor
 * in a TaskHandle, puts that into one set and returns this, so calls can be chained. The class
 * holds no locks, and the registered entries are read through its public fields.
 */
package app.core.internal;

import ads.banner.internal.Listener;
import app.ads.events.BinderToInterfaceConverter;

import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.Executor;

// Each listener is kept together with the executor it is called on.
public final class CallbackRegistry {
    /**
     * Every set holds TaskHandle entries, not raw listeners. Whether the same listener added twice
     * gives two entries depends on TaskHandle's equality.
     */
    public final Set adLoadListeners = new HashSet();
    public final Set adShowListeners = new HashSet();
    public final Set clickListeners = new HashSet();
    public final Set rewardListeners = new HashSet();
    public final Set closeListeners = new HashSet();
    public final Set skipListeners = new HashSet();
    public final Set errorListeners = new HashSet();
    public final Set impressionListeners = new HashSet();
    public final Set videoListeners = new HashSet();
    public final Set bannerListeners = new HashSet();
    public final Set appEventListeners = new HashSet();
    public final Set leftAppListeners = new HashSet();
    public final Set playListeners = new HashSet();
    public final Set completeListeners = new HashSet();
    /**
     * This class never assigns dispatcher, so it stays null until a caller sets it.
     */
    public Observer dispatcher;

    /**
     * Returning the registry lets registration be chained, as in registry.addAdLoadListener(a,
     * e).addCloseListener(b, e).
     */
    public final CallbackRegistry addAdLoadListener(Listener listener, Executor executor) {
        this.clickListeners.add(new TaskHandle(listener, executor));
        return this;
    }

    public final CallbackRegistry addSkipListener(ResultListener3 showEventListener, Executor executor) {
        this.adShowListeners.add(new TaskHandle(showEventListener, executor));
        return this;
    }

    public final CallbackRegistry addErrorListener(ReadyListener2 impressionEventListener, Executor executor) {
        this.impressionListeners.add(new TaskHandle(impressionEventListener, executor));
        return this;
    }

    public final CallbackRegistry addVideoListener(ResultListener5 videoEventListener, Executor executor) {
        this.videoListeners.add(new TaskHandle(videoEventListener, executor));
        return this;
    }

    public final CallbackRegistry addBannerListener(EventListener4 leftAppListener, Executor executor) {
        this.leftAppListeners.add(new TaskHandle(leftAppListener, executor));
        return this;
    }

    public final CallbackRegistry addRewardListener(OverlayClosable overlayClosable, Executor executor) {
        this.rewardListeners.add(new TaskHandle(overlayClosable, executor));
        return this;
    }

    public final CallbackRegistry addAppEventListener(BinderToInterfaceConverter binderToInterfaceConverter, Executor executor) {
        this.appEventListeners.add(new TaskHandle(binderToInterfaceConverter, executor));
        return this;
    }

    public final CallbackRegistry addCloseListener(Listener3 closeEventListener, Executor executor) {
        this.closeListeners.add(new TaskHandle(closeEventListener, executor));
        return this;
    }

    /**
     * This delegates to addBannerListener, so the listener goes into the same set,
     * leftAppListeners.
     */
    public final CallbackRegistry addOpenListener(EventListener4 listener, Executor executor) {
        return addBannerListener(listener, executor);
    }

    public final CallbackRegistry addCompleteListener(ErrorCallback errorCallback, Executor executor) {
        this.playListeners.add(new TaskHandle(errorCallback, executor));
        return this;
    }
}
