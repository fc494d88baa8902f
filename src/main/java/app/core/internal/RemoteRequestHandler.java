package app.core.internal;

import com.google.common.util.concurrent.ListenableFuture;

/** The ad SDK's remote HTTP-request handler (ServiceBundle's worker): prepares the request for an ad request parcel. */
public interface RemoteRequestHandler {
    ListenableFuture prepareRequest(MessageParcel request, int index);
}
