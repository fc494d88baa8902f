/*
 * Wraps an optional file descriptor together with encrypted, seekable and cached flags and a
 * length, and can be written to a Parcel. The descriptor can be taken only once: openStream wraps
 * it and clears the field, so later calls return null and hasDescriptor turns false. Accessors are
 * synchronized because openStream changes the descriptor. writeToParcel writes an object header,
 * the descriptor, and then each remaining field as a header int followed by its value.
 */
package app.core.internal;

import android.os.Parcel;
import android.os.ParcelFileDescriptor;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import app.parcel.BaseParcelable;
import parcel.util.ParcelUtils;

import java.io.InputStream;

public final class ParcelFileStream extends BaseParcelable {
    public static final Parcelable.Creator<ParcelFileStream> CREATOR = new ParcelFileStreamCreator();

    @Nullable
    public ParcelFileDescriptor descriptor;

    public final boolean encrypted;

    public final boolean seekable;

    public final long length;

    public final boolean cached;


    public ParcelFileStream() {
        // The default instance has no descriptor, all flags are false and the length is 0.
        this(null, false, false, 0L, false);
    }

    public ParcelFileStream(
            @Nullable ParcelFileDescriptor descriptor, boolean encrypted, boolean seekable, long length,
            boolean cached) {
        this.descriptor = descriptor;

        this.encrypted = encrypted;

        this.seekable = seekable;

        this.length = length;

        this.cached = cached;

    }

    public final synchronized long getLength() {
        return length;
    }

    @Nullable
    public final synchronized InputStream openStream() {
        if (descriptor == null) {
            return null;
        }
        ParcelFileDescriptor.AutoCloseInputStream autoCloseInputStream =
                new ParcelFileDescriptor.AutoCloseInputStream(descriptor);
        // Clearing the field hands the descriptor over to the stream, which closes it when the
        // stream is closed.
        descriptor = null;
        return autoCloseInputStream;
    }

    public final synchronized boolean hasDescriptor() {
        return descriptor != null;
    }

    public final synchronized boolean isEncrypted() {
        return encrypted;
    }

    public final synchronized boolean isSeekable() {
        return seekable;
    }

    public final synchronized boolean isCached() {
        return cached;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        int beginHeader = ParcelUtils.beginObjectHeader(parcel, 20293);
        ParcelFileDescriptor parcelFileDescriptor;
        // The descriptor is read under the lock because openStream may clear it concurrently; once
        // it has been opened, null is written.
        synchronized (this) {
            parcelFileDescriptor = descriptor;
        }
        ParcelUtils.writeParcelable(parcel, 2, parcelFileDescriptor, i, false);

        boolean encrypted = isEncrypted();

        // Booleans are written as the int 1 or 0, each after its own header int.
        parcel.writeInt(262147);
        parcel.writeInt(encrypted ? 1 : 0);

        boolean seekable = isSeekable();

        parcel.writeInt(262148);
        parcel.writeInt(seekable ? 1 : 0);

        long length = getLength();

        parcel.writeInt(524293);
        parcel.writeLong(length);

        boolean cached = isCached();

        parcel.writeInt(262150);
        parcel.writeInt(cached ? 1 : 0);

        // Closes the object that was opened at beginHeader, after all fields have been written.
        ParcelUtils.finishObjectHeader(parcel, beginHeader);

    }
}
