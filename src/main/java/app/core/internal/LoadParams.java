package app.core.internal;

import android.content.Context;
import android.os.Bundle;

// Builder of the load parameters of one ad request; LaunchConfig keeps a copy.
public final class LoadParams {
    public Context context;
    public SessionRequest request;
    public Bundle extras;
    public Cancellation listener;
    public RequestContext3 errorSink;
    public RequestTracker resultSink;
}
