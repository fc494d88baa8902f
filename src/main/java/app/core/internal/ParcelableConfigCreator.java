/*
 * Rebuilds a ProcessInfoParcel from a parcel written as a run of tagged fields. It first reads the
 * object header to learn where the object ends. It then loops: it reads a field header, picks the
 * field by its id and decodes it with the matching ParcelUtils reader. Fields that never appear
 * keep their defaults of null, 0 or false, and their order in the parcel does not matter.
 */
package app.core.internal;

import common.parcel.ParcelUtils;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public final class ParcelableConfigCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel in) {
        // The loop compares this value with dataPosition, so it acts as the end offset of the
        // object rather than as a length.
        int parcelableSize = ParcelUtils.validateObjectHeader(in);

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
            // Casting to char keeps only the low 16 bits as the field id. For a header of
            // 0x00100003 the id is 3, and the currentPackageInfo branch runs.
            switch ((char) fieldHeader) {
                case 1:
                    applicationInfo = ParcelUtils.createParcelable(in, fieldHeader, ApplicationInfo.CREATOR);
                    break;
                case 2:
                    overrideLevel = ParcelUtils.createString(in, fieldHeader);
                    break;
                case 3:
                    currentPackageInfo = ParcelUtils.createParcelable(in, fieldHeader, PackageInfo.CREATOR);
                    break;
                case 4:
                    packageStorageId = ParcelUtils.createString(in, fieldHeader);
                    break;
                case 5:
                    endOfSharedLibs = ParcelUtils.readInt(in, fieldHeader);
                    break;
                case 6:
                    overrideTraceId = ParcelUtils.createString(in, fieldHeader);
                    break;
                case 7:
                    sharedLibraryFiles = ParcelUtils.createStringList(in, fieldHeader);
                    break;
                case 8:
                    currentPackageInfoIsStored = ParcelUtils.readBoolean(in, fieldHeader);
                    break;
                case 9:
                    endOfOverrideTraceId = ParcelUtils.readBoolean(in, fieldHeader);
                    break;
                default:
                    // An id outside 1 to 9 is handed to skipUnknownField with its header, so the
                    // loop can move on to the next field.
                    ParcelUtils.skipUnknownField(in, fieldHeader);
                    break;
            }
        }

        // Once the loop exits, the final read position is checked against the end offset taken
        // from the header.
        ParcelUtils.ensureAtEnd(in, parcelableSize);

        // The argument order here must match the ProcessInfoParcel constructor, with field 5's int
        // in fifth place and the booleans from fields 8 and 9 last.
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
        // Part of the Parcelable.Creator contract, used to allocate typed arrays of this
        // parcelable.
        return new ProcessInfoParcel[size];
    }
}
