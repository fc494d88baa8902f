/*
 * Rebuilds an AdOverlayInfoParcel from a Parcel written in the field-header format that
 * ParcelUtils reads. createFromParcel first reads the object header to learn where the object
 * ends. It then loops over the fields, matching each by its id to the right ParcelUtils reader and
 * keeping the value in a local. Once the loop stops it checks the position against that end and
 * passes every local to the AdOverlayInfoParcel constructor in a fixed order. Fields absent from
 * the parcel keep their defaults of null, false or 0, and newArray supplies typed arrays for the
 * Parcelable machinery.
 */
package ads.overlay;

import common.parcel.ParcelUtils;

import ads.webview.client.Options;

import app.core.internal.VersionParcelable;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel;

public final class AdOverlayInfoParcelCreator implements Parcelable.Creator {
    /**
     * Reads fields until the object's end position, so data that follows this object in the same
     * parcel is not consumed here.
     */
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        // end marks the position just past this object; both the loop bound and the final
        // ensureAtEnd check use it.
        int end = ParcelUtils.validateObjectHeader(parcel);
        LaunchRequest launchRequest = null;
        IBinder iBinder = null;
        IBinder iBinder2 = null;
        IBinder iBinder3 = null;
        IBinder iBinder4 = null;
        String str = null;
        String str2 = null;
        IBinder iBinder5 = null;
        String str3 = null;
        VersionParcelable versionParcelable = null;
        String str4 = null;
        Options options = null;
        IBinder iBinder6 = null;
        String str5 = null;
        String str6 = null;
        String str7 = null;
        IBinder iBinder7 = null;
        IBinder iBinder8 = null;
        IBinder iBinder9 = null;
        boolean z = false;
        int i = 0;
        int i2 = 0;
        boolean z2 = false;
        // Field order in the parcel does not matter, since each header is matched by id; a
        // repeated id simply overwrites the earlier value in its local.
        while (parcel.dataPosition() < end) {
            // The same header is handed to each reader so it can consume exactly that field's
            // payload.
            int header = parcel.readInt();
            // the field id is held in the low 16 bits of the header
            switch ((char) header) {
                case 2:
                    launchRequest = ParcelUtils.createParcelable(parcel, header, LaunchRequest.CREATOR);
                    break;
                case 3:
                    iBinder = ParcelUtils.readIBinder(parcel, header);
                    break;
                case 4:
                    iBinder2 = ParcelUtils.readIBinder(parcel, header);
                    break;
                case 5:
                    iBinder3 = ParcelUtils.readIBinder(parcel, header);
                    break;
                case 6:
                    iBinder4 = ParcelUtils.readIBinder(parcel, header);
                    break;
                case 7:
                    str = ParcelUtils.createString(parcel, header);
                    break;
                // Ids 8, 9, 10, 12 and 13 appear as char literals because the switch is on a char,
                // so '\b' here is id 8 and '\r' is id 13.
                case '\b':
                    z = ParcelUtils.readBoolean(parcel, header);
                    break;
                case '\t':
                    str2 = ParcelUtils.createString(parcel, header);
                    break;
                case '\n':
                    iBinder5 = ParcelUtils.readIBinder(parcel, header);
                    break;
                case 11:
                    i = ParcelUtils.readInt(parcel, header);
                    break;
                case '\f':
                    i2 = ParcelUtils.readInt(parcel, header);
                    break;
                case '\r':
                    str3 = ParcelUtils.createString(parcel, header);
                    break;
                case 14:
                    versionParcelable = ParcelUtils.createParcelable(parcel, header, VersionParcelable.CREATOR);
                    break;
                // Ids 15 and 20 through 23 have no case and go to the default branch like any
                // other unknown id.
                case 16:
                    str4 = ParcelUtils.createString(parcel, header);
                    break;
                case 17:
                    options = ParcelUtils.createParcelable(parcel, header, Options.CREATOR);
                    break;
                case 18:
                    iBinder6 = ParcelUtils.readIBinder(parcel, header);
                    break;
                case 19:
                    str5 = ParcelUtils.createString(parcel, header);
                    break;
                case 24:
                    str6 = ParcelUtils.createString(parcel, header);
                    break;
                case 25:
                    str7 = ParcelUtils.createString(parcel, header);
                    break;
                case 26:
                    iBinder7 = ParcelUtils.readIBinder(parcel, header);
                    break;
                case 27:
                    iBinder8 = ParcelUtils.readIBinder(parcel, header);
                    break;
                case 28:
                    iBinder9 = ParcelUtils.readIBinder(parcel, header);
                    break;
                case 29:
                    z2 = ParcelUtils.readBoolean(parcel, header);
                    break;
                // Unknown ids are skipped rather than rejected, so a parcel carrying extra fields
                // still decodes.
                default:
                    ParcelUtils.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Confirms the loop finished exactly at the object boundary given by end.
        ParcelUtils.ensureAtEnd(parcel, end);
        // Arguments follow ascending field id, from id 2 through id 29, so a new field must be
        // added both as a switch case and at the matching position in this call.
        return new AdOverlayInfoParcel(launchRequest, iBinder, iBinder2, iBinder3, iBinder4, str, z, str2, iBinder5, i, i2, str3, versionParcelable, str4, options, iBinder6, str5, str6, str7, iBinder7, iBinder8, iBinder9, z2);
    }

    /**
     * Returns an array typed as AdOverlayInfoParcel of the requested length, not a plain Object
     * array.
     */
    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new AdOverlayInfoParcel[i];
    }
}
