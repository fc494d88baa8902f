/*
 * Binder interface for callbacks passed to SessionService calls; it declares no methods.
 */
package app.lifecycle.tasks;

import android.os.IInterface;

public interface SessionCallback extends IInterface {
}
