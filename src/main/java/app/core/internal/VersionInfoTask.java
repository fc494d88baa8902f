/*
 * Callable singleton that reads the RemoteConfigFetcher's last request id under the fetcher's
 * lock, reads its logging flag, and returns both as a new VersionInfo.
 */
package app.core.internal;

import ads.webview.client.AppContainer;
import app.ads.browser.util.RemoteConfigFetcher;
import java.util.concurrent.Callable;

public final class VersionInfoTask implements Callable {
    public static final VersionInfoTask INSTANCE = new VersionInfoTask();

    @Override
    public final Object call() {
        RemoteConfigFetcher remoteConfigFetcher = AppContainer.INSTANCE.remoteConfigFetcher;

        String versionString;
        // Holding the fetcher's lock means this read is ordered with any writer that holds the
        // same lock. The logging flag below is read after the lock is released.
        synchronized (remoteConfigFetcher.lock) {
            versionString = remoteConfigFetcher.lastRequestId;
        }

        boolean isLoggingEnabled = AppContainer.INSTANCE.remoteConfigFetcher.isLoggingEnabled();

        return new VersionInfo(versionString, isLoggingEnabled);
    }
}
