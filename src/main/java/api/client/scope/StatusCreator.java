/*
 * Reads a Status from a parcel field by field until the object's end offset, skipping unknown
 * fields and then checking the end.
 */
package api.client.scope;

import shared.util.ParcelUtils;


import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Status;

public final class StatusCreator implements Parcelable.Creator
{
	@Override
	public final Object createFromParcel(Parcel parcel)
	{
		int end = ParcelUtils.validateObjectHeader(parcel);
		int statusCode = 0;
		String statusMessage = null;
		PendingIntent pendingIntent = null;
		ConnectionResult connectionResult = null;
		int versionCode = 0;
		while (parcel.dataPosition() < end)
		{
			int propertyId = parcel.readInt();
			// The cast keeps the low 16 bits as the field number; the full int is passed on to
			// each reader.
			switch ((char) propertyId)
			{
				case 1:
					statusCode = ParcelUtils.readInt(parcel, propertyId);
					break;
				case 2:
					statusMessage = ParcelUtils.createString(parcel, propertyId);
					break;
				case 3:
					pendingIntent = ParcelUtils.createParcelable(parcel, propertyId, PendingIntent.CREATOR);
					break;
				case 4:
					connectionResult = ParcelUtils.createParcelable(parcel, propertyId, ConnectionResult.CREATOR);
					break;
				case 1000:
					versionCode = ParcelUtils.readInt(parcel, propertyId);
					break;
				default:
					ParcelUtils.skipUnknownField(parcel, propertyId);
			}

		}
		ParcelUtils.ensureAtEnd(parcel, end);
		// When a ConnectionResult was read, that constructor is used and any PendingIntent read is
		// not passed on.
		return connectionResult != null
				? new Status(connectionResult, statusMessage, statusCode)
				: new Status(statusCode, statusMessage, pendingIntent);
	}

	@Override
	public final Object[] newArray(int size)
	{
		return new Status[size];
	}
}
