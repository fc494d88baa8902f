/*
 * Maps a list of URIs to a future. It starts the manager's timed fetch, then on the manager's
 * listening executor passes the fetch result to a UriParamAppender that holds the original list.
 */
package ads.signals.webview;

import com.google.common.util.concurrent.ListenableFuture;
import app.core.internal.Futures;
import app.core.internal.ResultMapper3;
import app.listeners.StringDecryptor;

import java.util.ArrayList;

public final class UriTaskFactory implements ResultMapper3 {
    public final AdSignalManager signalManager;

    public UriTaskFactory(AdSignalManager adSignalManager) {
        this.signalManager = adSignalManager;
    }

    @Override
    public final ListenableFuture map(Object obj) {
        AdSignalManager adSignalManager = this.signalManager;
        return Futures.transform(adSignalManager.fetchWithTimeout(StringDecryptor.decrypt("")), new UriParamAppender(adSignalManager, (ArrayList) obj), adSignalManager.listeningExecutor);
    }
}
