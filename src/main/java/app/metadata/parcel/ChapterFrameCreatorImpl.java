package app.metadata.parcel;

import android.os.Parcel;
import android.os.Parcelable;

public final class ChapterFrameCreatorImpl implements Parcelable.Creator<ChapterFrame> {
    @Override
    public ChapterFrame createFromParcel(Parcel parcel) {
        return new ChapterFrame(parcel);
    }

    @Override
    public ChapterFrame[] newArray(int size) {
        return new ChapterFrame[size];
    }
}
