/*
 * Marker interface that adds nothing to IInterface.
 */
package app.core.internal;

import android.os.IInterface;

public interface RemoteInterface extends IInterface {
}
