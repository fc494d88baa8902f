/*
 * Starts a feature-availability client connection and returns a future for its outcome. One
 * session holder is shared by that future, the connection callbacks and the failure notifier, so
 * all three act on the same session.
 */
package app.core.internal;

import ads.webview.client.AppContainer;
import android.content.Context;

import java.util.concurrent.Future;

public final class Bootstrap {
    public static final Future start(Context context, DeepLinkInfo deepLinkInfo) {
        SessionHolder2 holder = new SessionHolder2(context);
        CancelForwardingFuture future = new CancelForwardingFuture(holder);
        ConnectionCallbacks callbacks = new ConnectionCallbacks(holder, deepLinkInfo, future);
        FailureNotifier notifier = new FailureNotifier(holder, future);

        // The session is stored before connect while the holder's lock is held, so code that locks
        // on it never sees a connecting client without a session.
        synchronized (holder.lock) {
            FeatureAvailabilityClient client = new FeatureAvailabilityClient(
                    context,
                    AppContainer.INSTANCE.backgroundLooper.acquireLooper(),
                    callbacks,
                    notifier
            );
            holder.session = client;
            client.connect();
        }

        return future;
    }
}
