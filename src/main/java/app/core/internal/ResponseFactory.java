package app.core.internal;

import com.google.common.util.concurrent.ListenableFuture;

public interface ResponseFactory {

    boolean accepts(RequestContext2 requestContext, ClientInfo clientInfo);

    ListenableFuture create(RequestContext2 requestContext, ClientInfo clientInfo);

}
