// Stand-in for one of the ad SDK's gmsg handlers that the first commit lacks: it ignores the message.
package app.sdk.ads.core.webview.client;

import java.util.Map;

import app.core.internal.Handler2;

public final class ResponseHeaders implements Handler2 {
    @Override
    public final void handle(Object source, Map params) {
    }
}
