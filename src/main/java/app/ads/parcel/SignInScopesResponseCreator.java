/*
 * Rebuilds a SignInScopesResponse from a parcel by walking its tagged fields up to the end
 * position that validateObjectHeader returns.
 */
package app.ads.parcel;

import support.util.ParcelUtils;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public final class SignInScopesResponseCreator implements Parcelable.Creator {

	@Override
	public final Object createFromParcel(Parcel in) {
		int headerPosition = ParcelUtils.validateObjectHeader(in);
		String str = null;
		ArrayList<String> list = null;
		while (in.dataPosition() < headerPosition) {
			int headerFieldPosition = in.readInt();
			// The char cast keeps the low 16 bits as the field id. Ids other than 1 and 2 are
			// skipped, and an absent field leaves null in the result.
			switch ((char) headerFieldPosition) {
				case 1:
					list = ParcelUtils.createStringList(in, headerFieldPosition);
					break;
				case 2:
					str = ParcelUtils.createString(in, headerFieldPosition);
					break;
				default:
					ParcelUtils.skipUnknownField(in, headerFieldPosition);
					break;
			}
		}
		ParcelUtils.ensureAtEnd(in, headerPosition);
		return new SignInScopesResponse(list, str);
	}

	@Override
	public final Object[] newArray(int size) {
		return new SignInScopesResponse[size];
	}
}
