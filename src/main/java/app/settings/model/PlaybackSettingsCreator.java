package app.settings.model;

import support.util.ParcelUtils;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Reads back the fields that {@link PlaybackSettings#writeToParcel} writes, by their ids.
 */
public final class PlaybackSettingsCreator implements Parcelable.Creator<PlaybackSettings> {
    @Override
    public PlaybackSettings[] newArray(int size) {
        return new PlaybackSettings[size];
    }

    @Override
    public PlaybackSettings createFromParcel(Parcel parcel) {
        int volume = 0;
        boolean looping = false;
        boolean shuffle = false;
        int repeatMode = 0;
        int fadeMillis = 0;

        int end = ParcelUtils.validateObjectHeader(parcel);
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            switch ((char) header) {
                case 1:
                    volume = ParcelUtils.readInt(parcel, header);
                    break;
                case 2:
                    looping = ParcelUtils.readInt(parcel, header) != 0;
                    break;
                case 3:
                    shuffle = ParcelUtils.readInt(parcel, header) != 0;
                    break;
                case 4:
                    repeatMode = ParcelUtils.readInt(parcel, header);
                    break;
                case 5:
                    fadeMillis = ParcelUtils.readInt(parcel, header);
                    break;
                default:
                    ParcelUtils.skipUnknownField(parcel, header);
                    break;
            }
        }
        ParcelUtils.ensureAtEnd(parcel, end);
        return new PlaybackSettings(volume, looping, shuffle, repeatMode, fadeMillis);
    }
}
