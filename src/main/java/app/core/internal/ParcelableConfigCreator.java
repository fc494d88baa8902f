package app.core.internal;

import parcel.fields.ParcelFieldReader;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public final class ParcelableConfigCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel in) {
        int parcelableSize = ParcelFieldReader.beginObjectHeader(in);

        ApplicationInfo applicationInfo = null;
        String overrideLevel = null;
        PackageInfo currentPackageInfo = null;
        String packageStorageId = null;
        String overrideTraceId = null;
        ArrayList<String> sharedLibraryFiles = null;

        int endOfSharedLibs = 0;
        boolean endOfOverrideTraceId = false;
        boolean currentPackageInfoIsStored = false;

        while (in.dataPosition() < parcelableSize) {
            int fieldHeader = in.readInt();
            switch ((char) fieldHeader) {
                case 1:
                    applicationInfo = ParcelFieldReader.readParcelable(in, fieldHeader, ApplicationInfo.CREATOR);
                    break;
                case 2:
                    overrideLevel = ParcelFieldReader.readString(in, fieldHeader);
                    break;
                case 3:
                    currentPackageInfo = ParcelFieldReader.readParcelable(in, fieldHeader, PackageInfo.CREATOR);
                    break;
                case 4:
                    packageStorageId = ParcelFieldReader.readString(in, fieldHeader);
                    break;
                case 5:
                    endOfSharedLibs = ParcelFieldReader.readInt(in, fieldHeader);
                    break;
                case 6:
                    overrideTraceId = ParcelFieldReader.readString(in, fieldHeader);
                    break;
                case 7:
                    sharedLibraryFiles = ParcelFieldReader.readStringList(in, fieldHeader);
                    break;
                case 8:
                    currentPackageInfoIsStored = ParcelFieldReader.readBoolean(in, fieldHeader);
                    break;
                case 9:
                    endOfOverrideTraceId = ParcelFieldReader.readBoolean(in, fieldHeader);
                    break;
                default:
                    ParcelFieldReader.skipUnknownField(in, fieldHeader);
                    break;
            }
        }

        ParcelFieldReader.finishObjectHeader(in, parcelableSize);

        return new ProcessInfoParcel(
                applicationInfo,
                overrideLevel,
                currentPackageInfo,
                packageStorageId,
                endOfSharedLibs,
                overrideTraceId,
                sharedLibraryFiles,
                currentPackageInfoIsStored,
                endOfOverrideTraceId
        );
    }

    @Override
    public final Object[] newArray(int size) {
        return new ProcessInfoParcel[size];
    }
}
