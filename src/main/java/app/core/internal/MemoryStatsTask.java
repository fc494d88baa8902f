/*
 * Takes a snapshot of JVM heap figures (free, max and total memory from Runtime) and an active
 * count from the SDK initializer. It stores them in a Bundle wrapped in BundleWriter6. As a
 * Callable, it can be submitted to an executor.
 */
package app.core.internal;

import android.os.Bundle;

import ads.webview.client.AppContainer;

import app.listeners.StringDecryptor;

import java.util.concurrent.Callable;

public final class MemoryStatsTask implements Callable {
    public static final MemoryStatsTask INSTANCE = new MemoryStatsTask();

    @Override
    public final Object call() {
        Bundle bundle = new Bundle();
        Runtime runtime = Runtime.getRuntime();
        long freeMemory = runtime.freeMemory();
        bundle.putLong(StringDecryptor.decrypt(""), freeMemory);
        long maxMemory = runtime.maxMemory();
        bundle.putLong(StringDecryptor.decrypt(""), maxMemory);
        long totalMemory = runtime.totalMemory();
        bundle.putLong(StringDecryptor.decrypt(""), totalMemory);
        // The count is read at call time, so each call reflects the value at that moment.
        int count = AppContainer.INSTANCE.sdkInitializer.activeCount.get();
        bundle.putInt(StringDecryptor.decrypt(""), count);
        return new BundleWriter6(bundle);
    }
}
