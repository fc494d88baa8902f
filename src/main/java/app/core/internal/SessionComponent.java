// Stand-in for the ad SDK's loaded full-screen ad (what the ad component's getSessionConfig builds), which the first commit lacks: it shows nothing and holds no response.
package app.core.internal;

import android.app.Activity;
import android.content.Context;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * The loaded ad that AdController keeps and shows. No ad ever loads, so nothing builds one at run time; its
 * callers reach its parts (used-tracker, lifecycle cache, response, request and server info) through fields that
 * point back at this empty ad.
 */
public class SessionComponent {
    public final SessionComponent tracker = this;
    public final SessionComponent cache = this;
    public final SessionComponent response = this;
    public final SessionComponent requestInfo = this;
    public final SessionComponent serverInfo = this;
    /** Whether the ad was shown: never. */
    public final AtomicBoolean used = new AtomicBoolean();
    public final StateHolder2 stateHolder = new StateHolder2(new EventDispatcher4());
    /** The ad configuration and server session id: none. */
    public final JsonConfig body = null;
    public final String sessionId = "";
    /** The response info: none. */
    public final AdResponseData store = null;

    public SessionComponent(Object request, Context context, Object mapReceiver, Object valueHolder, Object adConfig,
                            Object listener, Object secondaryListener, Object taskSupplier, Object credentials) {
    }

    public void start() {
    }

    public void show(boolean immersive, Activity activity) {
    }

    public void resume(Context context) {
    }

    public void pause(Context context) {
    }

    public void destroy(Context context) {
    }
}
