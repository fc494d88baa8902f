package app.ads.parcel;

import support.util.ParcelUtils;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

public final class SignInResponseCreator implements Parcelable.Creator {
	@Override
	public final Object createFromParcel(Parcel in) {
		int headerPosition = ParcelUtils.validateObjectHeader(in);
		Intent intent = null;
		int responseCode = 0;
		int version = 0;
		while (in.dataPosition() < headerPosition) {
			int headerFieldPosition = in.readInt();
			switch ((char) headerFieldPosition) {
				case '\u0001':
					version = ParcelUtils.readInt(in, headerFieldPosition);
					break;
				case 2:
					responseCode = ParcelUtils.readInt(in, headerFieldPosition);
					break;
				case 3:
					intent = ParcelUtils.createParcelable(in, headerFieldPosition, Intent.CREATOR);
					break;
				default:
					ParcelUtils.skipUnknownField(in, headerFieldPosition);
					break;
			}
		}
		ParcelUtils.ensureAtEnd(in, headerPosition);
		return new SignInResponse(version, responseCode, intent);
	}

	@Override
	public final Object[] newArray(int size) {
		return new SignInResponse[size];
	}

}
