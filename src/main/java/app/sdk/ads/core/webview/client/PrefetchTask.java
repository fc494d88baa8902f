// Stand-in for the ad SDK's task that records a page message no handler took (ScrollController runs it on the cached
// executor), which the first commit lacks: it records nothing.
package app.sdk.ads.core.webview.client;

public final class PrefetchTask implements Runnable {
    public final String path;

    public PrefetchTask(String path) {
        this.path = path;
    }

    @Override
    public final void run() {
    }
}
