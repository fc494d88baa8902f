package app.ads.parcel;

import support.util.ParcelUtils;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public final class SignInScopesResponseCreator implements Parcelable.Creator {

	@Override
	public final Object createFromParcel(Parcel in) {
		int headerPosition = ParcelUtils.readObjectHeader(in);
		String str = null;
		ArrayList<String> list = null;
		while (in.dataPosition() < headerPosition) {
			int headerFieldPosition = in.readInt();
			switch ((char) headerFieldPosition) {
				case 1:
					list = ParcelUtils.readStringList(in, headerFieldPosition);
					break;
				case 2:
					str = ParcelUtils.readString(in, headerFieldPosition);
					break;
				default:
					ParcelUtils.skipUnknownField(in, headerFieldPosition);
					break;
			}
		}
		ParcelUtils.assertEndOfObject(in, headerPosition);
		return new SignInScopesResponse(list, str);
	}

	@Override
	public final Object[] newArray(int size) {
		return new SignInScopesResponse[size];
	}
}
