/*
 * Parcelable value object holding seven final fields, with CREATOR supplied by SafeParcelCreator.
 * writeToParcel opens an object header, writes the fields in declaration order, and closes the
 * header with the position that the opening call returned.
 */
package app.core.internal;

import app.parcel.BaseParcelable;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public final class MessageParcel extends BaseParcelable {
	public static final Parcelable.Creator<MessageParcel> CREATOR = new SafeParcelCreator();
	public final String label;
	public final int version;
	public final Bundle extras;
	public final byte[] payload;
	public final boolean enabled;
	public final String tag;
	public final String url;

	@Override
	public final void writeToParcel(Parcel dest, int flags) {
		// The returned position must be passed to finishObjectHeader, and every field write has to
		// sit between these two calls.
		int beginObjectHeader = common.parcel.ParcelUtils.beginObjectHeader(dest, 20293);
		common.parcel.ParcelUtils.writeString(dest, 1, this.label, false);
		// Version and enabled are not written through a helper. Each gets a constant header int
		// followed by its value, placed between the numbered helper writes 1, 3, 4, 6 and 7.
		int i = this.version;
		dest.writeInt(262146);
		dest.writeInt(i);
		common.parcel.ParcelUtils.writeBundle(dest, 3, this.extras, false);
		support.parcel.ParcelUtils.writeByteArray(dest, 4, this.payload, false);
		boolean enabledValue = this.enabled;
		dest.writeInt(262149);
		// The boolean is stored as the int 1 or 0.
		dest.writeInt(enabledValue ? 1 : 0);
		common.parcel.ParcelUtils.writeString(dest, 6, this.tag, false);
		common.parcel.ParcelUtils.writeString(dest, 7, this.url, false);
		common.parcel.ParcelUtils.finishObjectHeader(dest, beginObjectHeader);
	}

	public MessageParcel(String label, int version, Bundle extras, byte[] payload, boolean enabled, String tag,
			String url) {
		this.label = label;
		this.version = version;
		this.extras = extras;
		this.payload = payload;
		this.enabled = enabled;
		this.tag = tag;
		this.url = url;
	}
}
