package app.core.internal;

import OooO.OooOO0o.OooO0OO.OooO00o.OooO00o.OooO00o;

public interface ResponseFactory {

    boolean accepts(RequestContext2 requestContext, ClientInfo clientInfo);

    OooO00o create(RequestContext2 requestContext, ClientInfo clientInfo);

}
