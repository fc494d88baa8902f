// Stand-in for the ad SDK's HTML banner render step, which the first commit lacks: it renders nothing; its future
// fails at once (no ad), as every ad load of the app does.
package app.core.internal;

import com.google.common.util.concurrent.ListenableFuture;

public final class DownloadTaskLoader implements ResultMapper3 {
    public final DownloadTaskFactory factory;
    public final SessionPair requestContext;
    public final SettingsPayload clientInfo;

    public DownloadTaskLoader(DownloadTaskFactory factory, SessionPair requestContext, SettingsPayload clientInfo) {
        this.factory = factory;
        this.requestContext = requestContext;
        this.clientInfo = clientInfo;
    }

    @Override
    public final ListenableFuture map(Object input) {
        return Futures.immediateFailedFuture(new ErrorCodeException2(1));
    }
}
