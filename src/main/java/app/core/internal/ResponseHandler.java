/*
 * JS handler that ignores its arguments and marks the viewability tracker as having a pending
 * response before telling it to dispatch.
 */
package app.core.internal;

import java.util.Map;

public final class ResponseHandler implements Handler2 {
    public final ExecutorBundle bundle;

    public ResponseHandler(ExecutorBundle bundle) {
        this.bundle = bundle;
    }

    @Override // app.core.internal.Handler2
    public final void handle(Object obj, Map map) {
        ExecutorBundle owner = this.bundle;
        BrowserWebView webView = (BrowserWebView) obj;
        JsonResponseHandler responseHandler = owner.viewabilityTracker;
        // The flag is set first, so it is already true when dispatchResponse runs.
        responseHandler.hasPendingResponse = true;
        responseHandler.dispatchResponse();
    }
}
