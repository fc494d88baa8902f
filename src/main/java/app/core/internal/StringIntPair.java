/*
 * Immutable name and count pair that can be built from the first object of a JSON array, compared
 * by value, and written to a Parcel as a header-framed object.
 */
package app.core.internal;

import app.parcel.BaseParcelable;
import parcel.util.ParcelUtils;
import app.listeners.StringDecryptor;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import java.util.Arrays;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * Pair of a string and integer value.
 */
public final class StringIntPair extends BaseParcelable {

    public static final Parcelable.Creator<StringIntPair> CREATOR = new StringIntParcelableCreator();

    public final String name;

    public final int count;

    public StringIntPair(String name, int count) {
        this.name = name;
        this.count = count;
    }

    @Nullable
    public static StringIntPair fromJson(@Nullable JSONArray jsonArray) throws JSONException {
        // A null or empty array gives null; otherwise only element 0 is read and later elements
        // are ignored.
        if (jsonArray != null && jsonArray.length() != 0) {
            // getJSONObject throws JSONException if element 0 is not an object; optString and
            // optInt give an empty string and 0 when a field is missing.
            String name = jsonArray.getJSONObject(0).optString(StringDecryptor.decrypt(""));
            int count = jsonArray.getJSONObject(0).optInt(StringDecryptor.decrypt(""));
            return new StringIntPair(name, count);
        } else {
            return null;
        }
    }

    @Override
    public boolean equals(Object obj) {
        if (obj != null && obj instanceof StringIntPair) {
            StringIntPair other = (StringIntPair) obj;
            boolean nameEquals = ParcelUtils.equal(name, other.name);
            // Both name and count must match for two pairs to be equal.
            return nameEquals && ParcelUtils.equal(count, other.count);
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Hashes the same two fields that equals compares, so equal pairs hash alike; count is
        // boxed into the array.
        return Arrays.hashCode(new Object[]{name, count});
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        String name = this.name;
        // name goes under field id 2 and count under a raw header int; finishObjectHeader closes
        // the object with the position returned here.
        int header = ParcelUtils.beginObjectHeader(parcel, 20293);
        
        ParcelUtils.writeString(parcel, 2, name, false);
        
        int count = this.count;
        parcel.writeInt(0x40003);
        parcel.writeInt(count);
        
        ParcelUtils.finishObjectHeader(parcel, header);
    }
}
