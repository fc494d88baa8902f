/*
 * Fans session lifecycle events out to listeners held in five atomic references (page, error,
 * data, progress and load), passing each task to ErrorReporter.runIfSet. Named messages that
 * arrive while ready is true are buffered in a bounded pendingQueue, and once ready is false they
 * go straight to the error-reference listener. flushPending delivers the buffer only when attached
 * and resumed are both true, then clears the queue and ready. Error data passed to
 * onReady(ParcelableInfo) or its aliases clears ready and drops the buffer, while onHeader sets
 * ready again and resets resumed. Queue capacity and the ENABLED_KEY flag come from the shared
 * ParcelHolder.instance.parcelHelpers map.
 */
package app.core.internal;

import ads.banner.internal.Callback;
import ads.banner.internal.Listener;
import ads.banner.internal.LoaderCallback;
import ads.banner.internal.ParcelHolder;
import ads.banner.internal.ParcelableInfo;
import ads.banner.internal.ResultCallback;
import ads.banner.internal.VersionInfo;

import app.ads.events.BinderToInterfaceConverter;

import android.util.Pair;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

import app.listeners.StringDecryptor;

import java.util.Iterator;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

public final class SessionController implements BinderToInterfaceConverter, Listener3, ResultListener5,
        ReadyListener2, Releasable, ResultListener3, ErrorCallback, Listener, OverlayClosable, EventListener4 {

    /**
     * Bounded FIFO of key/value Pairs, and since offer never blocks, a full queue rejects a
     * message instead of waiting.
     */
    @VisibleForTesting
    public final BlockingQueue pendingQueue;
    @Nullable
    public final ResultCallback10 errorHandler;

    /**
     * Starts true, which means incoming named messages are buffered, and false means they are
     * forwarded immediately.
     */
    public final AtomicBoolean ready;
    public final AtomicReference pageRef;
    public final AtomicReference errorRef;
    public final AtomicReference dataRef;
    public final AtomicReference progressRef;
    public final AtomicReference loadRef;



    public SessionController(@Nullable ResultCallback10 listener){
        this.ready = new AtomicBoolean(true);
        this.pageRef = new AtomicReference<>();
        this.errorRef = new AtomicReference<>();
        this.dataRef = new AtomicReference<>();
        this.progressRef = new AtomicReference<>();
        this.loadRef = new AtomicReference<>();
        this.attached = new AtomicBoolean(false);
        this.resumed = new AtomicBoolean(false);
        
        // The map must hold a positive Integer here, because ArrayBlockingQueue throws
        // IllegalArgumentException for a capacity of zero or less.
        int capacity = (Integer)ParcelHolder.instance.parcelHelpers.get(Flags3.QUEUE_SIZE_KEY);
        
        this.pendingQueue = new ArrayBlockingQueue(capacity);
        this.errorHandler = listener;
    }

    @Override
    public final synchronized void onNamedMessage(String key, String value) {
        if (ready.get()) {
            // When the queue is full, offer returns false and the message is dropped. If an
            // errorHandler exists, the loss is reported as a TimingRecorder event carrying the key
            // and value.
            if (!pendingQueue.offer(new Pair(key, value))) {
                Logger3.debug(StringDecryptor.decrypt(""));
                ResultCallback10 listener = errorHandler;
                if (listener != null) {
                    TimingRecorder event = TimingRecorder.withSource(StringDecryptor.decrypt(""));
                    event.properties.put(StringDecryptor.decrypt(""), key);
                    event.properties.put(StringDecryptor.decrypt(""), value);
                    listener.onResult(event);
                }
            }
        } else {
            ErrorReporter.runIfSet(this.errorRef, new NamedMessageTask(key, value));
        }
    }

    @Override
    public final void onClose() {
        // onClose and onReady() test the same flag in opposite ways, so for any flag value only
        // one of them issues onCancel to the page listener.
        boolean enabled = (Boolean)ParcelHolder.instance.parcelHelpers.get(Flags3.ENABLED_KEY);
        if (enabled){
            ErrorReporter.runIfSet(this.pageRef, target -> ((Callback)target).onCancel());
        }
        ErrorReporter.runIfSet(this.loadRef, target -> ((LoaderCallback)target).onAdDismissed());
    }

    @Override
    public final void onReady() {
        boolean enabled = (Boolean)ParcelHolder.instance.parcelHelpers.get(Flags3.ENABLED_KEY);
        if (!enabled) {
            ErrorReporter.runIfSet(this.pageRef, target -> ((Callback)target).onCancel());
        }
    }

    @Override
    public final synchronized void dispatch() {
        ErrorReporter.runIfSet(this.pageRef, target -> ((Callback)target).onPause());
        ErrorReporter.runIfSet(this.progressRef, target -> ((ResultCallback)target).onCompleted());
        // Setting resumed before flushPending lets the buffered messages go out right away when
        // attached is already true.
        this.resumed.set(true);
        this.flushPending();
    }

    /**
     * Synchronized like dispatch and onNamedMessage, so the page listener is read under the
     * controller's lock.
     */
    public final synchronized Callback currentPage() {
        return (Callback)this.pageRef.get();
    }
    
    public final AtomicBoolean attached;
    public final AtomicBoolean resumed;

    @Override
    public final void onResult(EventParams errorData, final String type, String pageReference) {
    }

    @Override
    public final void onError() {
        ErrorReporter.runIfSet(this.pageRef, obj -> ((Callback) obj).onError());
    }

    @Override
    public final void onCancel() {
    }

    /** The load failed with this error (AdController / AdLoader report it so): as {@link #onReady(ParcelableInfo)}. */
    public final void reportError(ParcelableInfo errorData) {
        onReady(errorData);
    }

    public final void onAdFailed(ParcelableInfo errorData) {
        onReady(errorData);
    }

    /**
     * Each listener gets its own task built from the same error data, and the page listener is
     * notified twice, first by a ReadyCallbackTask and then by a ResultAcceptor.
     */
    @Override
    public final void onReady(ParcelableInfo errorData) {
        ReadyCallbackTask readyCallbackTask = new ReadyCallbackTask(errorData);
        ErrorReporter.runIfSet(this.pageRef, readyCallbackTask);
        ResultAcceptor readyEventTask = new ResultAcceptor(errorData);
        ErrorReporter.runIfSet(this.pageRef, readyEventTask);
        ProgressUpdateTask progressUpdateTask = new ProgressUpdateTask(errorData);
        ErrorReporter.runIfSet(this.progressRef, progressUpdateTask);
        // Clearing ready and the queue means messages buffered before the error are never
        // delivered, and later ones are forwarded immediately.
        this.ready.set(false);
        this.pendingQueue.clear();
    }

    @Override
    public final void release() {
        ErrorReporter.runIfSet(this.pageRef, obj -> ((Callback) obj).onResume());
    }

    @Override
    public final void onHeader(SessionPair intent) {
        // A new header restarts buffering, and a later dispatch is needed to set resumed before
        // flushPending can deliver anything.
        this.ready.set(true);
        this.resumed.set(false);
    }

    @Override
    public final void onFrame(final Request2 response) {
    }

    @Override
    public final void onTimeout() {

    }

    @Override
    public final void onError(@NonNull final VersionInfo data) {
        ListenerRegistrar product = new ListenerRegistrar(data);
        ErrorReporter.runIfSet(this.dataRef, product);
    }

    @Override
    public final void onLoaded() {
        ErrorReporter.runIfSet(this.pageRef, obj -> ((Callback) obj).onBegin());
        ErrorReporter.runIfSet(this.loadRef, obj -> ((LoaderCallback) obj).onAdClicked());
    }

    @Override
    public final void onCloseWithParam() {
        ErrorReporter.runIfSet(this.pageRef, obj -> ((Callback) obj).onFinish());
    }

    @Override
    public final void onEvent(ParcelableInfo errorBundle) {
        // The error bundle reaches only the load listener, wrapped in an ActionBridge.
        ActionBridge bridgeTask = new ActionBridge(errorBundle);
        ErrorReporter.runIfSet(this.loadRef, bridgeTask);
    }

    @Override
    public final void onRetry() {
        // Listeners are called in a fixed order: the page listener's onStop, then the load
        // listener's onAdShowed, then its onAdImpression.
        ErrorReporter.runIfSet(this.pageRef, obj -> ((Callback) obj).onStop());
        ErrorReporter.runIfSet(this.loadRef, obj -> ((LoaderCallback) obj).onAdShowed());
        ErrorReporter.runIfSet(this.loadRef, obj -> ((LoaderCallback) obj).onAdImpression());
    }

    // Queued messages are delivered only once the session is both attached and resumed.
    public final void flushPending() {
        Pair pair;
        if (this.attached.get() && this.resumed.get()) {
            // ArrayBlockingQueue iterates from oldest to newest, so messages are delivered in the
            // order they arrived.
            Iterator iterator = this.pendingQueue.iterator();
            while (iterator.hasNext()) {
                pair = (Pair) iterator.next();
                ErrorReporter.runIfSet(this.errorRef, new NamedMessageTask((String) pair.first, (String) pair.second));
            }
            this.pendingQueue.clear();
            // Clearing ready afterwards makes later named messages bypass the queue and go
            // directly to the error listener.
            this.ready.set(false);
        }
    }

}
