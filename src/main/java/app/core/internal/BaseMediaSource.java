package app.core.internal;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Objects;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Abstract base class for {@link PlaybackSource} implementations.
 *
 * <p>Keeps the registered {@link ResultCallback6} callbacks, tracks which of
 * them are enabled, and holds two listener dispatchers: an
 * {@link EventDispatcher} for {@link LoadEventListener}s and a
 * {@link ListenerHolder} for {@link Marker12} listeners.</p>
 *
 * <p>Lifecycle flow:</p>
 * <ol>
 *   <li>{@link #prepareSource} - adds the callback; the first one enables itself
 *       and triggers {@link #prepareSourceInternal}, later ones are enabled and
 *       notified if a result is already stored</li>
 *   <li>{@link #enableSource} / {@link #disableSource} - manage which callbacks
 *       are enabled</li>
 *   <li>{@link #releaseSource} - removes the callback; when no callbacks are
 *       left, the state is cleared and {@link #releaseSourceInternal} is called</li>
 * </ol>
 *
 * <p>Subclasses must implement {@link #prepareSourceInternal} and
 * {@link #releaseSourceInternal}.</p>
 */
public abstract class BaseMediaSource implements PlaybackSource {
    public final ArrayList mediaSourceCallbacks = new ArrayList(1);
    public final HashSet enabledCallbacks = new HashSet(1);
    public final EventDispatcher7 eventDispatcher = new EventDispatcher7();
    public final ListenerHolder drmEventDispatcher = new ListenerHolder();
    /** The current result, passed on to callbacks that are prepared later. */
    @Nullable
    public Result player;
    @Nullable
    public Looper looper;
    @Nullable
    public SessionLogHolder timeline;

    /**
     * Stores the new {@link Result} and passes it to every registered
     * {@link ResultCallback6}.
     *
     * @param player2 the new result
     */
    public final void refreshSourceInfo(Result player2) {
        this.player = player2;
        ArrayList callbacks = this.mediaSourceCallbacks;
        int callbackCount = callbacks.size();
        for (int i = 0; i < callbackCount; i++) {
            ((ResultCallback6) callbacks.get(i)).onResult(this, player2);
        }
    }

    /**
     * Called when the first callback is enabled. No-op by default.
     */
    public void onEnabled() {
    }

    /**
     * Called when the last enabled callback is disabled. No-op by default.
     */
    public void onDisabled() {
    }

    /**
     * Returns {@code null} by default.
     */
    @Override
    public Result getManifest() {
        return null;
    }

    @Override
    public boolean isSingleWindow() {
        return true;
    }

    @Override
    public final void removeDrmEventListener(Marker12 marker12) {
        ListenerHolder drmEventDispatcher2 = this.drmEventDispatcher;
        Iterator it = drmEventDispatcher2.listeners.iterator();
        while (it.hasNext()) {
            Dispatcher2 handlerAndListener = (Dispatcher2) it.next();
            if (handlerAndListener.target == marker12) {
                drmEventDispatcher2.listeners.remove(handlerAndListener);
            }
        }
    }

    @Override
    public final void addEventListener(Handler handler, LoadEventListener mediaSourceEventListener) {
        EventDispatcher7 mediaSourceEventDispatcher = this.eventDispatcher;
        ListenerEntry mediaSourceEventListener2 = new ListenerEntry(handler, mediaSourceEventListener);
        mediaSourceEventDispatcher.listeners.add(mediaSourceEventListener2);
    }

    @Override
    public final void removeEventListener(LoadEventListener mediaSourceEventListener) {
        EventDispatcher7 mediaSourceEventDispatcher = this.eventDispatcher;
        Iterator it = mediaSourceEventDispatcher.listeners.iterator();
        while (it.hasNext()) {
            ListenerEntry listenerAndHandler = (ListenerEntry) it.next();
            if (listenerAndHandler.listener == mediaSourceEventListener) {
                mediaSourceEventDispatcher.listeners.remove(listenerAndHandler);
            }
        }
    }

    @Override
    public final void addDrmEventListener(Handler handler, Marker12 drmSessionEventListener) {
        ListenerHolder drmEventDispatcher2 = this.drmEventDispatcher;
        Dispatcher2 deliveryHandlerAndListener = new Dispatcher2(handler, drmSessionEventListener);
        drmEventDispatcher2.listeners.add(deliveryHandlerAndListener);
    }

    @Override
    public final void releaseSource(ResultCallback6 mediaSource) {
        this.mediaSourceCallbacks.remove(mediaSource);
        if (this.mediaSourceCallbacks.isEmpty()) {
            this.looper = null;
            this.player = null;
            this.timeline = null;
            this.enabledCallbacks.clear();
            releaseSourceInternal();
            return;
        }
        disableSource(mediaSource);
    }

    public abstract void releaseSourceInternal();

    @Override
    public final void prepareSource(ResultCallback6 mediaSource, @Nullable TransferCallback mediaTransferListener, SessionLogHolder playerId) {
        Looper looper2 = Looper.myLooper();
        Checks.checkArgument(this.looper == null || this.looper == looper2);
        this.timeline = playerId;
        Result player2 = this.player;
        this.mediaSourceCallbacks.add(mediaSource);
        if (this.looper == null) {
            this.looper = looper2;
            this.enabledCallbacks.add(mediaSource);
            prepareSourceInternal(mediaTransferListener);
        } else if (player2 != null) {
            enableSource(mediaSource);
            mediaSource.onResult(this, player2);
        }
    }

    public abstract void prepareSourceInternal(@Nullable TransferCallback mediaTransferListener);

    @Override
    public final void disableSource(ResultCallback6 mediaSource) {
        boolean enabledCallbacksWasEmpty = !this.enabledCallbacks.isEmpty();
        this.enabledCallbacks.remove(mediaSource);
        if (enabledCallbacksWasEmpty && this.enabledCallbacks.isEmpty()) {
            onDisabled();
        }
    }

    @Override
    public final void enableSource(ResultCallback6 mediaSource) {
        Objects.requireNonNull(this.looper);
        HashSet enabledCallbacks2 = this.enabledCallbacks;
        boolean enabledCallbacksIsEmpty = enabledCallbacks2.isEmpty();
        enabledCallbacks2.add(mediaSource);
        if (enabledCallbacksIsEmpty) {
            onEnabled();
        }
    }
}
