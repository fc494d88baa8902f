package ucrop.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

/**
 * Class that encapsulates optional aspect ratio title and values for its width and height.
 */
public class AspectRatio implements Parcelable {

    @Nullable
    public final String title;
    public final float ratioX, ratioY;

    public AspectRatio(Parcel in) {
        title = in.readString();
        ratioX = in.readFloat();
        ratioY = in.readFloat();
    }

    /**
     * @param title  optional title
     * @param ratioX aspect ratio X
     * @param ratioY aspect ratio Y
     */
    public AspectRatio(@Nullable String title, float ratioX, float ratioY) {
        this.title = title;
        this.ratioX = ratioX;
        this.ratioY = ratioY;
    }

    public static final Creator<AspectRatio> CREATOR = new Creator<AspectRatio>() {
        @Override
        public AspectRatio createFromParcel(Parcel in) {
            return new AspectRatio(in);
        }

        @Override
        public AspectRatio[] newArray(int size) {
            return new AspectRatio[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeFloat(ratioX);
        dest.writeFloat(ratioY);
    }
}
