/*
 * Handler that reaches its target only through a weak reference, so registering it does not keep
 * the target alive. While the target exists, each call goes to the real handler with the target in
 * place of the object passed in. Once the target is gone, the handler reports its id and itself to
 * the SignalProvider through sendError.
 */
package app.core.internal;

import java.lang.ref.WeakReference;
import java.util.Map;

public final class WeakDelegatingListener implements Handler2 {
    public final WeakReference<Object> holder;
    public final String listenerId;
    public final Handler2 real;
    public final SignalProvider bridge;

    public WeakDelegatingListener(SignalProvider eventBridge, WeakReference weakReference, String str, Handler2 attributionStateListener) {
        this.bridge = eventBridge;
        this.holder = weakReference;
        this.listenerId = str;
        this.real = attributionStateListener;
    }

    @Override
    public final void handle(Object obj, Map map) {
        Object obj2 = this.holder.get();
        if (obj2 == null) {
            // the target was collected, so this listener unregisters itself
            this.bridge.sendError(this.listenerId, this);
        } else {
            this.real.handle(obj2, map);
        }
    }
}
