/*
 * Parcelable holder of an integer code and a byte payload that writes both into a parcel as a
 * headered object. It takes the bytes from an eager array or, when that is null, from a lazily
 * supplied source.
 */
package app.core.internal;

import app.listeners.StringDecryptor;

import app.parcel.BaseParcelable;
import parcel.util.ParcelUtils;

import android.os.Parcel;
import android.os.Parcelable;

public final class ByteSourceParcel extends BaseParcelable {

    public static final Parcelable.Creator<ByteSourceParcel> CREATOR = new Bk2Creator();

    public final int code;
    public TaskUtil lazyBytes;
    public byte[] bytes;

    public ByteSourceParcel(int code, byte[] bytes) {
        this.code = code;
        this.lazyBytes = null;
        this.bytes = bytes;
        validateSource();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int code = this.code;
        int headerStart = ParcelUtils.beginObjectHeader(parcel, 20293);
        parcel.writeInt(262145);
        parcel.writeInt(code);
        byte[] bytesArray = this.bytes;
        byte[] data = bytesArray == null ? this.lazyBytes.toByteArray() : bytesArray;
        // Written as field 2; when bytes is null, the lazy source is converted with toByteArray
        // instead.
        ParcelUtils.writeByteArray(parcel, 2, data, false);
        ParcelUtils.finishObjectHeader(parcel, headerStart);
    }

    public final void validateSource() {
        // Passes only when exactly one of lazyBytes and bytes is set; both set or both null throws
        // IllegalStateException. The constructor clears lazyBytes, so a null array fails here.
        if (lazyBytes == null && bytes != null || lazyBytes != null && bytes == null) {
            return;
        }
        if (lazyBytes != null && bytes != null) {
            throw new IllegalStateException(StringDecryptor.decrypt(""));
        }
        if (lazyBytes == null && bytes == null) {
            throw new IllegalStateException(
                    StringDecryptor.decrypt(""));
        }
        throw new IllegalStateException(
                StringDecryptor.decrypt(""));
    }
}
