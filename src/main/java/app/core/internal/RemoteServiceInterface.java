/*
 * Marker for binder-backed service interfaces; it adds nothing to IInterface.
 */
package app.core.internal;

import android.os.IInterface;

public interface RemoteServiceInterface extends IInterface {}
