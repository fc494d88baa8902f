package ads.signals.webview;

import app.core.internal.EventBridge;
import com.google.common.util.concurrent.Futures;
import app.core.internal.ObjectPool;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.Objects;

public final class ResultDispatcher implements Runnable {
    public final AdSignalManager wrapper;
    public final EventBridge[] results;

    public ResultDispatcher(AdSignalManager adSignalManager, EventBridge[] eventBridgeArr) {
        this.wrapper = adSignalManager;
        this.results = eventBridgeArr;
    }

    @Override
    public final void run() {
        AdSignalManager adSignalManager = this.wrapper;
        EventBridge[] eventBridgeArr = this.results;
        Objects.requireNonNull(adSignalManager);
        EventBridge eventBridge = eventBridgeArr[0];
        if (eventBridge != null) {
            ObjectPool objectPool = adSignalManager.signalWorker;
            ListenableFuture future = Futures.immediateFuture(eventBridge);
            synchronized (objectPool) {
                objectPool.idleItems.addFirst(future);
            }
        }
    }
}
