/*
 * Takes the first SignalProvider from the array and, if it is not null, pushes an
 * already-completed future of it onto the front of the manager's signalWorker idle queue. The
 * array slot is read at run time, so a value stored after construction is still seen.
 */
package ads.signals.webview;

import app.core.internal.SignalProvider;
import app.core.internal.Futures;
import app.core.internal.ObjectPool;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.Objects;

public final class ResultDispatcher implements Runnable {
    public final AdSignalManager wrapper;
    public final SignalProvider[] results;

    public ResultDispatcher(AdSignalManager adSignalManager, SignalProvider[] eventBridgeArr) {
        this.wrapper = adSignalManager;
        this.results = eventBridgeArr;
    }

    @Override
    public final void run() {
        AdSignalManager adSignalManager = this.wrapper;
        SignalProvider[] eventBridgeArr = this.results;
        Objects.requireNonNull(adSignalManager);
        // Only slot 0 is used; an empty array throws ArrayIndexOutOfBoundsException here.
        SignalProvider eventBridge = eventBridgeArr[0];
        if (eventBridge != null) {
            ObjectPool objectPool = adSignalManager.signalWorker;
            ListenableFuture future = Futures.immediateFuture(eventBridge);
            // Locks on the pool itself so that idleItems is updated under the same monitor other
            // code may hold on it.
            synchronized (objectPool) {
                objectPool.idleItems.addFirst(future);
            }
        }
    }
}
