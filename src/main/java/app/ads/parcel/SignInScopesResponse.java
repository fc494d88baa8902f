/*
 * Parcelable result listing granted scope strings and an optional ID token as fields 1 and 2;
 * SignInScopesResponseCreator rebuilds it.
 */
package app.ads.parcel;

import app.parcel.BaseParcelable;

import support.util.ParcelUtils;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.google.android.gms.common.api.Status;

import java.util.List;

public final class SignInScopesResponse extends BaseParcelable implements api.client.scope.Result {
	public static final Parcelable.Creator<SignInScopesResponse> CREATOR = new SignInScopesResponseCreator();

	public final List<String> scopes;
	@Nullable
	public final String idToken;

	@Override
	public final void writeToParcel(Parcel dest, int flags) {
		int objectHeader = ParcelUtils.beginObjectHeader(dest, 20293);
		ParcelUtils.writeStringList(dest, 1, scopes, false);
		ParcelUtils.writeString(dest, 2, idToken, false);
		ParcelUtils.finishObjectHeader(dest, objectHeader);
	}

	public SignInScopesResponse(List<String> scopes, @Nullable String idToken) {
		this.scopes = scopes;
		this.idToken = idToken;
	}

	@Override
	public final Status getStatus() {
		// Success depends only on the token: a non-null idToken succeeds even when the scope list
		// is empty or null, and a null token reports cancellation.
		return idToken != null ? Status.RESULT_SUCCESS : Status.RESULT_CANCELED;
	}
}
