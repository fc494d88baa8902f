/*
 * Parcelable settings value whose five fields are written as one framed object: an object header,
 * then a header and an int for each field, then the closing of the object header.
 */
package app.settings.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import support.util.ParcelUtils;

public class PlaybackSettings extends app.parcel.BaseParcelable {
    @NonNull
    public static final Parcelable.Creator<PlaybackSettings> CREATOR = new PlaybackSettingsCreator();

    public final int volume;
    public final boolean looping;
    public final boolean shuffle;
    public final int repeatMode;
    public final int fadeMillis;
    public PlaybackSettings(int volume, boolean looping, boolean shuffle, int repeatMode, int fadeMillis) {
        this.volume = volume;
        this.looping = looping;
        this.shuffle = shuffle;
        this.repeatMode = repeatMode;
        this.fadeMillis = fadeMillis;
    }

    @Override
    public final void writeToParcel(@NonNull Parcel dest, int flags) {
        // The returned value marks where the header sits and must be passed to finishObjectHeader,
        // which closes the object once all fields are written.
        int size = ParcelUtils.beginObjectHeader(dest, 20293);

        // Each header packs the value size (4 bytes) into the upper 16 bits and the field id into the lower 16.
        int val1 = volume;
        // 262145 is (4 << 16) | 1, meaning a four-byte value with field id 1; the next headers use
        // ids 2 to 5 in field order.
        dest.writeInt(262145);
        dest.writeInt(val1);

        // Booleans are written as the int 1 or 0.
        int val2 = looping ? 1 : 0;
        dest.writeInt(262146);
        dest.writeInt(val2);

        int val3 = shuffle ? 1 : 0;
        dest.writeInt(262147);
        dest.writeInt(val3);

        int val4 = repeatMode;
        dest.writeInt(262148);
        dest.writeInt(val4);

        int val5 = fadeMillis;
        dest.writeInt(262149);
        dest.writeInt(val5);

        ParcelUtils.finishObjectHeader(dest, size);
    }
}
