/*
 * Handler invoked when a request completes. It logs the wall-clock time elapsed since startTime,
 * then checks the resource status under the owner's lock. For any status other than -1 or 1 it
 * resets the owner's state to 0, attaches two shared listeners to the playback controller,
 * completes the resource's result future with that controller and records the resource as the
 * owner's current one. For -1 or 1 it logs and returns early, skipping the final log line.
 */
package app.core.internal;

import ads.webview.client.AppContainer;
import app.ads.browser.util.DebugLog;

import java.util.Map;

import app.listeners.StringDecryptor;

public final class ExecutionHandler implements Handler2 {
    public final Resource state;
    public final PlaybackController request;
    public final long startTime;
    public final SessionHolder3 owner;

    public ExecutionHandler(
            SessionHolder3 executor,
            long startTime,
            Resource urlConnection,
            PlaybackController request) {
        this.startTime = startTime;
        this.state = urlConnection;
        this.request = request;
        this.owner = executor;
    }

    @Override
    public final void handle(Object object, Map map) {
        KeyedListener requestHandle = (KeyedListener) object;
        // Elapsed time uses the shared wall-clock source, so startTime must come from that same
        // source.
        long elapsedTime = AppContainer.INSTANCE.timeSource.wallTimeMillis() - this.startTime;
        StringBuilder sb =
                new StringBuilder(StringDecryptor.decrypt(""));
        sb.append(elapsedTime);
        sb.append(StringDecryptor.decrypt(""));
        DebugLog.logVerbose(sb.toString());
        DebugLog.logVerbose(StringDecryptor.decrypt(""));
        // All owner updates happen under its lock, so state and currentResource change together.
        synchronized (this.owner.lock) {
            DebugLog.logVerbose(StringDecryptor.decrypt(""));
            if (this.state.getStatus() != -1 && this.state.getStatus() != 1) {
                this.owner.state = 0;
                KeyedListener target = this.request;
                target.addListener(StringDecryptor.decrypt(""), Handlers.primary);
                target.addListener(StringDecryptor.decrypt(""), Handlers.secondary);
                ListenableValueFuture.checkState(this.state.resultFuture.future.set(this.request));
                this.owner.currentResource = this.state;
                DebugLog.logVerbose(StringDecryptor.decrypt(""));
            } else {
                DebugLog.logVerbose(StringDecryptor.decrypt(""));
                return;
            }
        }
        DebugLog.logVerbose(StringDecryptor.decrypt(""));
    }
}
