/*
 * Rebuilds a VersionParcelable from a parcel by reading tagged fields up to the end position that
 * the header returns.
 */
package app.core.internal;

import android.os.Parcel;
import android.os.Parcelable;

import app.common.parcel.ParcelUtils;

public final class SettingsCreator implements Parcelable.Creator {
@Override // android.os.Parcelable.Creator
public final Object createFromParcel(Parcel parcel) {
int position = ParcelUtils.readHeader(parcel);
String name = null;
boolean trusted = false;
boolean enabled = false;
int v0 = 0;
int v1 = 0;
while (parcel.dataPosition() < position) {
int sink = parcel.readInt();
// The field header is cast to char, so its low 16 bits pick the field: 2 is the name, 3 and 4 the
// two ints, 5 enabled, 6 trusted. Other ids are skipped, and absent fields keep null, 0 or false.
switch ((char) sink) {
case 2:
name = ParcelUtils.readString(parcel, sink);
break;
case 3:
v0 = ParcelUtils.readInt(parcel, sink);
break;
case 4:
v1 = ParcelUtils.readInt(parcel, sink);
break;
case 5:
enabled = ParcelUtils.readBoolean(parcel, sink);
break;
case 6:
trusted = ParcelUtils.readBoolean(parcel, sink);
break;
default:
ParcelUtils.skipUnknownField(parcel, sink);
break;
}
}
ParcelUtils.finishHeader(parcel, position);
// The constructor takes enabled before trusted, the reverse of their tag order.
return new VersionParcelable(name, v0, v1, enabled, trusted);
}

@Override // android.os.Parcelable.Creator
public final Object[] newArray(int size) {
return new VersionParcelable[size];
}
}
