/*
 * Binder interface with one call that sends a result to a listener.
 */
package app.core.internal;

import android.os.IInterface;

public interface ResultCallback18 extends IInterface {
    void sendResult(ListenerInterface listener);
}
