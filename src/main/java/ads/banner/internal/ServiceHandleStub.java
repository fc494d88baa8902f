/*
 * Serving-side stub for ConfigInterface that maps codes 1 to 5 onto its methods. Codes 1 and 5
 * read an AdRequestParcel and register it, with code 5 also reading an int. Codes 2 and 4 reply
 * with a string. Code 3 replies with readiness as an int. Any other code returns false.
 */
package ads.banner.internal;

import android.os.RemoteException;
import app.core.internal.BinderBase;
import app.core.internal.ParcelUtils;

import app.listeners.StringDecryptor;

import android.os.Parcel;

public abstract class ServiceHandleStub extends BinderBase implements ConfigInterface {


	public ServiceHandleStub() {
		super(StringDecryptor.decrypt(""));
	}


	@Override
	public final boolean handleTransaction(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
		if (i != 1) {
			if (i == 2) {
				String title = getName();
				parcel2.writeNoException();
				parcel2.writeString(title);
			} else if (i == 3) {
				// The boolean is sent as 1 or 0 because the reply uses writeInt, so a reader must
				// read it back as an int.
				int active = isReady() ? 1 : 0;
				parcel2.writeNoException();
				ClassLoader loader = ParcelUtils.classLoader;
				parcel2.writeInt(active);
			} else if (i == 4) {
				String description = getUrl();
				parcel2.writeNoException();
				parcel2.writeString(description);
			} else if (i != 5) {
				return false;
			} else {
				// The int is read after the parcelable, so a caller must write them in that order.
				// enforceNoDataAvail then checks that nothing else follows.
				AdRequestParcel adRequestParcel = (AdRequestParcel) ParcelUtils.readParcelable(parcel, AdRequestParcel.CREATOR);
				int i3 = parcel.readInt();
				ParcelUtils.enforceNoDataAvail(parcel);
				registerCallbackWithId(adRequestParcel, i3);
				parcel2.writeNoException();
			}
			return true;
		}
		// Code 1 is handled outside the chain: one AdRequestParcel, passed to registerCallback
		// with no id.
		AdRequestParcel adRequestParcel2 = (AdRequestParcel) ParcelUtils.readParcelable(parcel, AdRequestParcel.CREATOR);
		ParcelUtils.enforceNoDataAvail(parcel);
		registerCallback(adRequestParcel2);
		parcel2.writeNoException();
		return true;
	}
}
