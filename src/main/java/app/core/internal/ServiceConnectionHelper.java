// Stand-in for the ad SDK's connection that hands an envelope to its event service, which the first commit lacks: it connects to nothing and sends nothing.
package app.core.internal;

import android.content.Context;
import android.os.Looper;

public final class ServiceConnectionHelper {
    public final Object lock = new Object();
    /** Set once the caller asked for the connection. */
    public boolean connected;
    public final Client client = new Client();
    public final AppInfoMessage envelope;

    public ServiceConnectionHelper(Context context, Looper looper, AppInfoMessage envelope) {
        this.envelope = envelope;
    }

    /** The event-service client: there is no service to reach. */
    public static final class Client {
        public void connect() {
        }
    }
}
