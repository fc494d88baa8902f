// Stand-in for the ad video engine's metadata entry ParcelCreator3 creates, which the first commit lacks: holds no data (its parcel form is empty, it adds nothing to the metadata).
package app.core.internal;

import android.os.Parcel;

public final class Timeline implements ResultCallback4 {
    public Timeline(Parcel parcel) {
    }

    @Override
    public void deliver(ParcelWriter writer) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
