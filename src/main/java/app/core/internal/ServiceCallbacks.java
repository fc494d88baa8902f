/*
 * Adds no methods to IInterface; it only names a binder interface type.
 */
package app.core.internal;

import android.os.IInterface;

public interface ServiceCallbacks extends IInterface {
}
