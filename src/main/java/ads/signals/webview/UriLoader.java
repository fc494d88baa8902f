/*
 * Maps a Uri to a future by starting a timed fetch on the AdSignalManager. The fetch result is
 * then combined with the given Uri through UriParamMapper, run on the manager's listening
 * executor. The Uri is captured in the mapper at map time, so it is paired with that fetch's
 * result.
 */
package ads.signals.webview;

import app.core.internal.Futures;
import app.core.internal.ResultMapper3;
import app.listeners.StringDecryptor;

import android.net.Uri;

import com.google.common.util.concurrent.ListenableFuture;

public final class UriLoader implements ResultMapper3 {
    public final AdSignalManager wrapper;

    public UriLoader(AdSignalManager adSignalManager) {
        this.wrapper = adSignalManager;
    }

    @Override
    public final ListenableFuture map(Object obj) {
        AdSignalManager adSignalManager = this.wrapper;
        Uri uri = (Uri) obj;
        return Futures.transform(adSignalManager.fetchWithTimeout(StringDecryptor.decrypt("")), new UriParamMapper(adSignalManager, uri), adSignalManager.listeningExecutor);
    }
}
