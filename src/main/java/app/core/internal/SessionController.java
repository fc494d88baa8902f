package app.core.internal;

import ads.banner.internal.Callback;
import ads.banner.internal.Listener;
import ads.banner.internal.LoaderCallback;
import ads.banner.internal.ParcelHolder;
import ads.banner.internal.ParcelableInfo;
import ads.banner.internal.ResultCallback;
import ads.banner.internal.VersionInfo;

import ads.events.BinderToInterfaceConverter;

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

public final class SessionController implements BinderToInterfaceConverter, SessionListener, ImpressionListener,
        ClickListener, LoadListener, Listener, RewardListener, ReadyListener, FailureListener, ServerEventListener {

    @VisibleForTesting
    public final BlockingQueue pendingQueue;
    @Nullable
    public final ResultCallback10 errorHandler;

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
        
        int capacity = (Integer)ParcelHolder.instance.parcelHelpers.get(Flags3.QUEUE_SIZE_KEY);
        
        this.pendingQueue = new ArrayBlockingQueue(capacity);
        this.errorHandler = listener;
    }

    @Override
    public final synchronized void postNamedMessage(String key, String value) {
        if (ready.get()) {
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
            AtomicRefs.notifyRef(this.errorRef, new NamedMessageTask(key, value));
        }
    }

    @Override
    public final void onLoadComplete() {
        boolean enabled = (Boolean)ParcelHolder.instance.parcelHelpers.get(Flags3.ENABLED_KEY);
        if (enabled){
            AtomicRefs.notifyRef(this.pageRef, target -> ((Callback)target).onCancel());
        }
        AtomicRefs.notifyRef(this.loadRef, target -> ((LoaderCallback)target).onAdDismissed());
    }

    @Override
    public final void onCancelIfDisabled() {
        boolean enabled = (Boolean)ParcelHolder.instance.parcelHelpers.get(Flags3.ENABLED_KEY);
        if (!enabled) {
            AtomicRefs.notifyRef(this.pageRef, target -> ((Callback)target).onCancel());
        }
    }

    @Override
    public final synchronized void dispatch() {
        AtomicRefs.notifyRef(this.pageRef, target -> ((Callback)target).onPause());
        AtomicRefs.notifyRef(this.progressRef, target -> ((ResultCallback)target).onCompleted());
        this.resumed.set(true);
        this.flushPending();
    }

    public final synchronized Callback currentPage() {
        return (Callback)this.pageRef.get();
    }
    
    public final AtomicBoolean attached;
    public final AtomicBoolean resumed;

    @Override
    public final void onResult(RemoteServiceInterface errorData, final String type, String pageReference) {
    }

    @Override
    public final void onError() {
        AtomicRefs.notifyRef(this.pageRef, obj -> ((Callback) obj).onError());
    }

    @Override
    public final void onCancel() {
    }

    @Override
    public final void onReady(ParcelableInfo errorData) {
        ReadyCallbackTask readyCallbackTask = new ReadyCallbackTask(errorData);
        AtomicRefs.notifyRef(this.pageRef, readyCallbackTask);
        ReadyEventTask readyEventTask = new ReadyEventTask(errorData);
        AtomicRefs.notifyRef(this.pageRef, readyEventTask);
        ProgressUpdateTask progressUpdateTask = new ProgressUpdateTask(errorData);
        AtomicRefs.notifyRef(this.progressRef, progressUpdateTask);
        this.ready.set(false);
        this.pendingQueue.clear();
    }

    @Override
    public final void release() {
        AtomicRefs.notifyRef(this.pageRef, obj -> ((Callback) obj).onResume());
    }

    @Override
    public final void onHeader(SessionPair intent) {
        this.ready.set(true);
        this.resumed.set(false);
    }

    @Override
    public final void onFrame(final PackageParcel response) {
    }

    @Override
    public final void onTimeout() {

    }

    @Override
    public final void onError(@NonNull final VersionInfo data) {
        InfoTask product = new InfoTask(data);
        AtomicRefs.notifyRef(this.dataRef, product);
    }

    @Override
    public final void onLoaded() {
        AtomicRefs.notifyRef(this.pageRef, obj -> ((Callback) obj).onBegin());
        AtomicRefs.notifyRef(this.loadRef, obj -> ((LoaderCallback) obj).onAdClicked());
    }

    @Override
    public final void onFinish() {
        AtomicRefs.notifyRef(this.pageRef, obj -> ((Callback) obj).onFinish());
    }

    @Override
    public final void onEvent(ParcelableInfo errorBundle) {
        ActionBridge bridgeTask = new ActionBridge(errorBundle);
        AtomicRefs.notifyRef(this.loadRef, bridgeTask);
    }

    @Override
    public final void onRetry() {
        AtomicRefs.notifyRef(this.pageRef, obj -> ((Callback) obj).onPrepare());
        AtomicRefs.notifyRef(this.loadRef, obj -> ((LoaderCallback) obj).onAdShowed());
        AtomicRefs.notifyRef(this.loadRef, obj -> ((LoaderCallback) obj).onAdImpression());
    }

    // Queued messages are delivered only once the session is both attached and resumed.
    public final void flushPending() {
        Pair pair;
        if (this.attached.get() && this.resumed.get()) {
            Iterator iterator = this.pendingQueue.iterator();
            while (iterator.hasNext()) {
                pair = (Pair) iterator.next();
                AtomicRefs.notifyRef(this.errorRef, new PairConsumer(pair));
            }
            this.pendingQueue.clear();
            this.ready.set(false);
        }
    }

}
