/*
 * Parcelable base fixing describeContents to 0, declaring no file descriptors.
 */
package app.parcel;

public abstract class BaseParcelable implements ParcelableNull {
    @Override
    public final int describeContents() {
        return 0;
    }
}
