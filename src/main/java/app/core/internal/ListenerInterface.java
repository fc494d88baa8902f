/*
 * Binder interface that adds no methods to IInterface.
 */
package app.core.internal;

import android.os.IInterface;

public interface ListenerInterface
        extends IInterface {
}
