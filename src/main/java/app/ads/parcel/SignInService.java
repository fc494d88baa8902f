/*
 * Marker binder interface for callbacks; it declares no methods beyond those of IInterface.
 */
package app.ads.parcel;

import android.os.IInterface;

public interface SignInService extends IInterface {
}
