/*
 * Parcelable entry holding a type, title, description and drawable resource id. It is built
 * directly by its four-argument constructor, or rebuilt from a Parcel through CREATOR.
 */
package zzy.devicetool.ui.data;

import android.os.Parcel;
import android.os.Parcelable;

public class NewActivityModel implements Parcelable {

    private int type;
    private String get_con_str;
    private String pic_url;
    private String title;
    private String desc;
    private int gold_coin;
    private String btn_name;
    private int status;
    private int resourceId;

    /**
     * Leaves get_con_str, pic_url and btn_name null and gold_coin and status 0; these values still
     * pass through the parcel unchanged.
     */
    public NewActivityModel(int type, String title, String desc, int resourceId) {
        this.type = type;
        this.title = title;
        this.desc = desc;
        this.resourceId = resourceId;
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them: int, four strings, int, string,
     * int, int. Adding or moving a field in one method without the other shifts every later read
     * into the wrong field.
     */
    public NewActivityModel(Parcel in) {
        this.type = in.readInt();
        this.get_con_str = in.readString();
        this.pic_url = in.readString();
        this.title = in.readString();
        this.desc = in.readString();
        this.gold_coin = in.readInt();
        this.btn_name = in.readString();
        this.status = in.readInt();
        this.resourceId=in.readInt();
    }


    public String getDesc() {
        return desc;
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


    /**
     * Returns 0 because writeToParcel writes no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.type);
        dest.writeString(this.get_con_str);
        dest.writeString(this.pic_url);
        dest.writeString(this.title);
        dest.writeString(this.desc);
        dest.writeInt(this.gold_coin);
        dest.writeString(this.btn_name);
        dest.writeInt(this.status);
        dest.writeInt(this.resourceId);
    }

    public static final Creator<NewActivityModel> CREATOR = new Creator<NewActivityModel>() {
        @Override
        public NewActivityModel createFromParcel(Parcel source) {
            return new NewActivityModel(source);
        }

        @Override
        public NewActivityModel[] newArray(int size) {
            return new NewActivityModel[size];
        }
    };
}
