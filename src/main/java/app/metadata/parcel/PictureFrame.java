/*
 * Holds an embedded picture: its type code, MIME type, description, width, height, depth, colour
 * count and raw image bytes. It can be sent through an Android Parcel. The Parcel constructor and
 * writeToParcel share one field order that ends with the byte array. applyTo hands only the raw
 * bytes to a MetadataBuilder. equals and hashCode compare all eight fields and compare the bytes
 * by content.
 */
package app.metadata.parcel;

import android.os.Parcel;
import common.util.ParcelUtils;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import java.util.Arrays;

import common.text.QueueDispatcher;

public final class PictureFrame implements MetadataEntry
{
    public static final Parcelable.Creator<PictureFrame> CREATOR;
    public final int colorCount;
    public final int depth;
    public final String description;
    public final int height;
    public final String mimeType;
    public final byte[] pictureData;
    public final int pictureType;
    public final int width;
    
    static {
        CREATOR = new PictureFrameCreator();
    }
    
    public PictureFrame(final Parcel parcel) {
        this.pictureType = parcel.readInt();
        this.mimeType = parcel.readString();
        this.description = parcel.readString();
        this.width = parcel.readInt();
        this.height = parcel.readInt();
        this.depth = parcel.readInt();
        this.colorCount = parcel.readInt();
        // createByteArray reads the length-prefixed array that writeByteArray produced. The result
        // goes through ParcelUtils.checkNotNull before it is stored.
        final byte[] byteArray = parcel.createByteArray();
        ParcelUtils.checkNotNull(byteArray);
        this.pictureData = byteArray;
    }
    
    public PictureFrame(final int pictureType, final String mimeType, final String description, final int width, final int height, final int depth, final int colorCount, final byte[] pictureData) {
        this.pictureType = pictureType;
        this.mimeType = mimeType;
        this.description = description;
        this.width = width;
        this.height = height;
        this.depth = depth;
        this.colorCount = colorCount;
        this.pictureData = pictureData;
    }
    
    @Override
    public void applyTo(final MetadataBuilder metadataBuilder) {
        // Only the image bytes reach the builder. Type, MIME type, description and dimensions are
        // not passed on.
        metadataBuilder.putPicture(this.pictureData);
    }
    
    @Override
    public boolean equals(@Nullable final Object o) {
        if (this != o) {
            if (o == null || this.getClass() != o.getClass()) {
                return false;
            }
            final PictureFrame pictureFrame = (PictureFrame)o;
            // mimeType and description are compared with equals and so must be non-null.
            // pictureData is compared byte by byte, not by array identity.
            if (this.pictureType != pictureFrame.pictureType || !this.mimeType.equals((Object)pictureFrame.mimeType) || !this.description.equals((Object)pictureFrame.description) || this.width != pictureFrame.width || this.height != pictureFrame.height || this.depth != pictureFrame.depth || this.colorCount != pictureFrame.colorCount || !Arrays.equals(this.pictureData, pictureFrame.pictureData)) {
                return false;
            }
        }
        return true;
    }
    
    @Override
    public int hashCode() {
        // Fields are folded in declaration order of the comparison, with int overflow wrapping.
        // Arrays.hashCode is content-based, which keeps it consistent with the Arrays.equals check
        // in equals.
        return (((((((527 + this.pictureType) * 31 + this.mimeType.hashCode()) * 31 + this.description.hashCode()) * 31 + this.width) * 31 + this.height) * 31 + this.depth) * 31 + this.colorCount) * 31 + Arrays.hashCode(this.pictureData);
    }
    
    @Override
    public String toString() {
        final String mimeType = this.mimeType;
        final String description = this.description;
        // The capacity is 32 plus both string lengths, so the usual output needs no regrowth.
        final StringBuilder sb = new StringBuilder(32 + String.valueOf((Object)mimeType).length() + String.valueOf((Object)description).length());
        sb.append(QueueDispatcher.decrypt(""));
        sb.append(mimeType);
        sb.append(QueueDispatcher.decrypt(""));
        sb.append(description);
        return sb.toString();
    }
    
    @Override
    public void writeToParcel(final Parcel parcel, final int n) {
        parcel.writeInt(this.pictureType);
        parcel.writeString(this.mimeType);
        parcel.writeString(this.description);
        parcel.writeInt(this.width);
        parcel.writeInt(this.height);
        parcel.writeInt(this.depth);
        parcel.writeInt(this.colorCount);
        // Writes the image bytes last, matching the Parcel constructor.
        parcel.writeByteArray(this.pictureData);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
