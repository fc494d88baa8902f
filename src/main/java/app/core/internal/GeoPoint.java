/*
 * Represents an immutable latitude and longitude pair, range-checked when built from floats and
 * written to or read from a Parcel as two floats. equals compares both values exactly, and
 * hashCode combines them the same way.
 */
package app.core.internal;

import app.listeners.StringDecryptor;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.FloatRange;
import androidx.annotation.Nullable;

import app.ui.helper.util.UiHelper;

public final class GeoPoint implements ResultCallback4 {
    public final float latitude;
    public final float longitude;

    @Override
    public final int describeContents() {
        return 0;
    }

    public GeoPoint(@FloatRange(from = -90.0, to = 90.0) final float latitude, @FloatRange(from = -180.0, to = 180.0) final float longitude) {
        // Both bounds are inclusive, so 90.0 passes and 90.5 fails; NaN fails every comparison and
        // is rejected too.
        final boolean b = latitude >= -90.0f && latitude <= 90.0f && longitude >= -180.0f && longitude <= 180.0f;
        ErrorReporter.checkArgument(b, StringDecryptor.decrypt(""));
        this.latitude = latitude;
        this.longitude = longitude;
    }

    /**
     * Reads the floats in the same order writeToParcel writes them and repeats no range check.
     */
    public GeoPoint(final Parcel parcel) {
        this.latitude = parcel.readFloat();
        this.longitude = parcel.readFloat();
    }

    @Override
    public final void deliver(final ParcelWriter parcelWriter) {
    }

    @Override
    public final boolean equals(@Nullable final Object o) {
        if (this == o) {
            return true;
        }
        if (o != null) {
            if (GeoPoint.class == o.getClass()) {
                final GeoPoint geoPoint = (GeoPoint) o;
                if (this.latitude == geoPoint.latitude && this.longitude == geoPoint.longitude) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Uses the 17 times 31 seed (527) and a multiplier of 31, latitude first.
        return (Float.valueOf(this.latitude).hashCode() + 527) * 31 + Float.valueOf(this.longitude).hashCode();
    }

    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder();
        // Emits a decoded prefix, then the latitude followed by a separator, then the longitude.
        sb.append(StringDecryptor.decrypt(""));
        UiHelper.appendValue(sb, this.latitude, "");
        return sb.append(this.longitude).toString();
    }

    @Override
    public final void writeToParcel(final Parcel parcel, final int n) {
        parcel.writeFloat(this.latitude);
        parcel.writeFloat(this.longitude);
    }

    public static final Parcelable.Creator<GeoPoint> CREATOR = new ParcelableFactory();
}
