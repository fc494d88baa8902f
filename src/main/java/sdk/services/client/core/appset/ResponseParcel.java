package sdk.services.client.core.appset;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/** The app set service's answer: the id (field 1) and its scope (field 2). */
public final class ResponseParcel implements Parcelable {
    public static final Parcelable.Creator<ResponseParcel> CREATOR = new Parcelable.Creator<ResponseParcel>() {
        @Override
        public ResponseParcel createFromParcel(Parcel parcel) {
            int end = SafeParcelReader.validateObjectHeader(parcel);
            String token = null;
            int code = 0;
            while (parcel.dataPosition() < end) {
                int header = SafeParcelReader.readHeader(parcel);
                int field = SafeParcelReader.getFieldId(header);
                if (field == 1) {
                    token = SafeParcelReader.createString(parcel, header);
                } else if (field == 2) {
                    code = SafeParcelReader.readInt(parcel, header);
                } else {
                    SafeParcelReader.skipUnknownField(parcel, header);
                }
            }
            SafeParcelReader.ensureAtEnd(parcel, end);
            return new ResponseParcel(token, code);
        }

        @Override
        public ResponseParcel[] newArray(int size) {
            return new ResponseParcel[size];
        }
    };

    public final String token;
    public final int code;

    public ResponseParcel(String token, int code) {
        this.token = token;
        this.code = code;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeString(parcel, 1, token, false);
        SafeParcelWriter.writeInt(parcel, 2, code);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
