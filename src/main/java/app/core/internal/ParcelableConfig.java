/*
 * Holds an immutable set of settings, two strings, four booleans and two lists, and writes it into
 * a Parcel in a field-tagged layout. writeToParcel opens an object header and writes fields with
 * ids 2 to 9 in ascending order. It then hands the header position back to finishObjectHeader to
 * close the object. CREATOR supplies the Parcelable.Creator for the type.
 */
package app.core.internal;

import app.parcel.BaseParcelable;

import parcel.util.ParcelUtils;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public final class ParcelableConfig extends BaseParcelable
{

    public ParcelableConfig(String s, String s1, boolean flag, boolean flag1, List list, boolean flag2, boolean flag3, 
            List list1)
    {
        title = s;
        description = s1;
        enabled = flag;
        visible = flag1;
        tags = list;
        flagged = flag2;
        active = flag3;
        // A null entries list becomes an empty ArrayList, so entries is never null; tags is stored
        // as given and may be null.
        if (list1 == null)
        {
            list1 = new ArrayList();
        }
        entries = list1;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i)
    {
        String s = title;
        // The returned position must be passed to finishObjectHeader after the last field.
        int header = ParcelUtils.beginObjectHeader(parcel, 20293);
        ParcelUtils.writeString(parcel, 2, s, false);
        ParcelUtils.writeString(parcel, 3, description, false);
        // Booleans are written inline: a field header (size 4 << 16 | field id), then the value.
        int enabledValue = enabled ? 1 : 0;
        // Example: 4 << 16 is 262144, plus field id 4 gives 262148; ids 5, 7 and 8 give 262149,
        // 262151 and 262152.
        parcel.writeInt(262148);
        parcel.writeInt(enabledValue);
        int visibleValue = visible ? 1 : 0;
        parcel.writeInt(262149);
        parcel.writeInt(visibleValue);
        // Each id appears once and in order; changing an id or the order changes the parcel
        // layout.
        ParcelUtils.writeList(parcel, 6, tags, false);
        int flaggedValue = flagged ? 1 : 0;
        parcel.writeInt(262151);
        parcel.writeInt(flaggedValue);
        int activeValue = active ? 1 : 0;
        parcel.writeInt(262152);
        parcel.writeInt(activeValue);
        ParcelUtils.writeList(parcel, 9, entries, false);
        ParcelUtils.finishObjectHeader(parcel, header);
    }

    public static final Parcelable.Creator<ParcelableConfig> CREATOR = new ParcelableConfigCreator();
    public final String title;
    public final String description;
    public final boolean enabled;
    public final boolean visible;
    public final List tags;
    public final boolean flagged;
    public final boolean active;
    public final List entries;

}
