/*
 * Handles the outcome of a future for a StartupCoordinator, holding a lock on this handler in both
 * paths. Each path sets inProgress and records an entry with a success flag and the milliseconds
 * since owner.startTime. Success then passes the string result to listenerExecutor through
 * ResultDeliveryTask2; failure fails owner.initFuture.
 */
package app.core.internal;

import app.listeners.StringDecryptor;

import ads.webview.client.AppContainer;


public final class FutureCallbackHandler2 implements ResultCallback9 {
    public final StartupCoordinator owner;

    public FutureCallbackHandler2(StartupCoordinator taskQueue) {
        this.owner = taskQueue;
    }

    @Override
    public final void onSuccess(Object obj) {
        String result = (String) obj;
        synchronized (this) {
            StartupCoordinator queue = this.owner;
            queue.inProgress = true;
            // Elapsed time is wall clock minus startTime, cast to int; for example, 1500 ms after
            // start records 1500.
            queue.putEntry(StringDecryptor.decrypt(""), true, "", (int) (AppContainer.INSTANCE.timeSource.wallTimeMillis() - this.owner.startTime));
            this.owner.listenerExecutor.execute(new ResultDeliveryTask2(this, result));
        }
    }

    @Override
    public final void onFailure(Throwable throwable) {
        synchronized (this) {
            StartupCoordinator queue = this.owner;
            queue.inProgress = true;
            queue.putEntry(StringDecryptor.decrypt(""), false, StringDecryptor.decrypt(""), (int) (AppContainer.INSTANCE.timeSource.wallTimeMillis() - this.owner.startTime));
            ListenableValueFuture future = this.owner.initFuture;
            Exception exception = new Exception();
            // initFuture fails with a new Exception; the throwable given to onFailure is not
            // attached to it.
            ListenableValueFuture.checkState(future.future.setException(exception));
        }
    }
}
