package app.core.internal;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import java.util.ArrayList;
import java.util.List;

/** Reads a {@link Request2} in the field order its writeToParcel uses. */
public final class RequestCreator implements Parcelable.Creator<Request2> {
    @Override
    public Request2 createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        Bundle extras = null;
        VersionParcelable pluginData = null;
        ApplicationInfo applicationInfo = null;
        String packageName = null;
        List dependencies = new ArrayList();
        PackageInfo packageInfo = null;
        String processName = null;
        String versionName = null;
        ParcelableConfig2 keyInfo = null;
        String label = null;
        boolean primaryFlag = false;
        boolean secondaryFlag = false;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1: extras = SafeParcelReader.createBundle(parcel, header); break;
                case 2: pluginData = SafeParcelReader.createParcelable(parcel, header, VersionParcelable.CREATOR); break;
                case 3: applicationInfo = SafeParcelReader.createParcelable(parcel, header, ApplicationInfo.CREATOR); break;
                case 4: packageName = SafeParcelReader.createString(parcel, header); break;
                case 5: SafeParcelReader.readList(parcel, header, dependencies, RequestCreator.class.getClassLoader()); break;
                case 6: packageInfo = SafeParcelReader.createParcelable(parcel, header, PackageInfo.CREATOR); break;
                case 7: processName = SafeParcelReader.createString(parcel, header); break;
                case 9: versionName = SafeParcelReader.createString(parcel, header); break;
                case 10: keyInfo = SafeParcelReader.createParcelable(parcel, header, ParcelableConfig2.CREATOR); break;
                case 11: label = SafeParcelReader.createString(parcel, header); break;
                case 12: primaryFlag = SafeParcelReader.readBoolean(parcel, header); break;
                case 13: secondaryFlag = SafeParcelReader.readBoolean(parcel, header); break;
                default: SafeParcelReader.skipUnknownField(parcel, header); break;
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new Request2(extras, pluginData, applicationInfo, packageName, dependencies, packageInfo, processName,
                versionName, keyInfo, label, primaryFlag, secondaryFlag);
    }

    @Override
    public Request2[] newArray(int size) {
        return new Request2[size];
    }
}
