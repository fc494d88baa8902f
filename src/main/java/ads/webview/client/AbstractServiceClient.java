/*
 * Adapts the base service client by forwarding the context, callback looper, support library
 * version and both connection listeners, always passing null as the final constructor argument.
 */
package ads.webview.client;

import app.account.service.ServiceClient;

import android.content.Context;
import android.os.Looper;

public abstract class AbstractServiceClient extends ServiceClient {
    public AbstractServiceClient(
            Context context,
            Looper callbackLooper,
            int clientSupportLibraryVersion,
            ConnectionCallbacks connectionCallbacks,
            OnConnectionFailedListener connectionFailedListener) {
        super(context, callbackLooper, clientSupportLibraryVersion, connectionCallbacks, connectionFailedListener, null);
    }
}
