// Stand-in for an ad-SDK signal source that the first commit lacks: it adds no signal (an immediate future of null, which the signal collector skips).
package app.core.internal;

import com.google.common.util.concurrent.ListenableFuture;

public class AbsentSignalSource implements KeyFactory3 {

    @Override
    public ListenableFuture createKey() {
        return Futures.immediateFuture(null);
    }

    @Override
    public int getVersion() {
        return 0;
    }
}
