// Stand-in for the ad SDK's GASS service answer parcel (what BlockingConnectionCallbacks reads back from the service),
// which the first commit lacks: its layout is hidden, so it is written as nothing and read back as an empty answer.
package app.core.internal;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import app.parcel.BaseParcelable;

public final class ServiceResponse extends BaseParcelable {
    public static final Parcelable.Creator<ServiceResponse> CREATOR = new Parcelable.Creator<ServiceResponse>() {
        @Override
        public ServiceResponse createFromParcel(Parcel parcel) {
            return new ServiceResponse(1, null, 1);
        }

        @Override
        public ServiceResponse[] newArray(int size) {
            return new ServiceResponse[size];
        }
    };

    public final int version;
    @Nullable
    public final byte[] payload;
    public final int code;

    public ServiceResponse(int version, @Nullable byte[] payload, int code) {
        this.version = version;
        this.payload = payload;
        this.code = code;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
    }
}
