// Stand-in for the ad SDK's in-process ad-request service, which the first commit lacks: it keeps the queue of
// pending requests it is given, and every request it is asked to process fails at once (no ad service runs).
package app.core.internal;

import android.content.Context;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

public class RemoteServiceStub {
    public final Context context;
    public final Executor executor;
    public final ArrayDeque pendingQueue;
    public final ClearcutUploader uploader;

    public RemoteServiceStub(Context context, Executor executor, ReservedHolder dispatcher, SecondValue connection,
            ConfigRefresher manager, ArrayDeque pendingQueue, EmptyHolder22 holder, ClearcutUploader uploader) {
        this.context = context;
        this.executor = executor;
        this.pendingQueue = pendingQueue;
        this.uploader = uploader;
    }

    public final ListenableFuture processForCaller(Request2 request, int callingUid) {
        return Futures.immediateFailedFuture(new ErrorCodeException2(1));
    }
}
