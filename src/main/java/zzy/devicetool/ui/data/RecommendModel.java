/*
 * Parcelable list entry with a type, title and drawable resource id, as bound by the home
 * adapters; CREATOR rebuilds it from a Parcel.
 */
package zzy.devicetool.ui.data;

import android.os.Parcel;
import android.os.Parcelable;

public class RecommendModel implements Parcelable {
    private int type;
    private String pic_url;
    private String title;
    private int resourceId;

    /**
     * pic_url stays null here; it gets a value only when the object is read from a Parcel.
     */
    public RecommendModel(int type, String title, int resourceId) {
        this.type = type;
        this.title = title;
        this.resourceId = resourceId;
    }

    /**
     * Must read int, string, string, int in the same order writeToParcel writes them, or values
     * land in the wrong fields.
     */
    public RecommendModel(Parcel in) {
        this.type = in.readInt();
        this.pic_url = in.readString();
        this.title = in.readString();
        this.resourceId = in.readInt();
    }


    public int getResourceId() {
        return resourceId;
    }

    public String getTitle() {
        return title;
    }

    public int getType() {
        return type;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.type);
        dest.writeString(this.pic_url);
        dest.writeString(this.title);
        dest.writeInt(this.resourceId);
    }

    public static final Creator<RecommendModel> CREATOR = new Creator<RecommendModel>() {
        @Override
        public RecommendModel createFromParcel(Parcel source) {
            return new RecommendModel(source);
        }

        @Override
        public RecommendModel[] newArray(int size) {
            return new RecommendModel[size];
        }
    };
}
