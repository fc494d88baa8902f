/*
 * Parcelable sign-in result holding a version code, a status code and an optional result Intent as
 * fields 1, 2 and 3. SignInResponseCreator reads them back by the same numbering, and getStatus
 * maps the code to a Status.
 */
package app.ads.parcel;

import app.parcel.BaseParcelable;

import support.util.ParcelUtils;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.google.android.gms.common.api.Status;

public final class SignInResponse extends BaseParcelable implements api.client.scope.Result {
	public static final Parcelable.Creator<SignInResponse> CREATOR = new SignInResponseCreator();

	public final int versionCode;
	public int statusCode;
	@Nullable
	public Intent resultIntent;

	public SignInResponse() {
		// The no-argument form defaults to version 2 with status 0, which getStatus reports as
		// success.
		versionCode = 2;
		statusCode = 0;
		resultIntent = null;
	}

	@Override
	public final void writeToParcel(Parcel dest, int flags) {
		int objectHeader = ParcelUtils.beginObjectHeader(dest, 20293);

		int version = versionCode;
		dest.writeInt(262145);
		dest.writeInt(version);

		int statusCode = this.statusCode;
		// 262146 is 4 << 16 | 2, so SignInResponseCreator's char cast recovers field id 2 for the
		// status code.
		dest.writeInt(262146);
		dest.writeInt(statusCode);

		ParcelUtils.writeParcelable(dest, 3, resultIntent, flags, false);

		ParcelUtils.finishObjectHeader(dest, objectHeader);
	}

	public SignInResponse(int versionCode, int statusCode, @Nullable Intent resultIntent) {
		this.versionCode = versionCode;
		this.statusCode = statusCode;
		this.resultIntent = resultIntent;
	}

	@Override
	public final Status getStatus() {
		// Only 0 counts as success; any other code, negative ones included, reports cancellation.
		return statusCode == 0 ? Status.RESULT_SUCCESS : Status.RESULT_CANCELED;
	}
}
