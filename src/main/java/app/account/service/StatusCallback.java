/*
 * Marker Binder interface with no methods, used as the callback type for
 * ServiceInterface.getService.
 */
package app.account.service;

import android.os.IInterface;

public interface StatusCallback extends IInterface {
}
