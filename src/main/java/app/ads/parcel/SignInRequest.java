/*
 * Parcelable request that writes a version code as field 1 and a ResolveAccountRequest as field 2
 * inside one object header; SignInServiceProxy.sendRequest serializes it into its transaction.
 */
package app.ads.parcel;

import app.account.service.ResolveAccountRequest;
import app.parcel.BaseParcelable;

import support.util.ParcelUtils;

import android.os.Parcel;
import android.os.Parcelable;

public final class SignInRequest extends BaseParcelable {
	public static final Parcelable.Creator<SignInRequest> CREATOR = new AdRequestCreator();

	public final int versionCode;
	public final ResolveAccountRequest request;

	@Override
	public final void writeToParcel(Parcel dest, int flags) {
		int objectHeader = ParcelUtils.beginObjectHeader(dest, 20293);
		int version = versionCode;
		// 262145 is 4 << 16 | 1: the low 16 bits give field id 1, and the high half equals the
		// four bytes of the int written next.
		dest.writeInt(262145);
		dest.writeInt(version);
		ParcelUtils.writeParcelable(dest, 2, request, flags, false);
		ParcelUtils.finishObjectHeader(dest, objectHeader);
	}

	public SignInRequest(int versionCode, ResolveAccountRequest resolveAccountRequest) {
		this.versionCode = versionCode;
		request = resolveAccountRequest;
	}
}
