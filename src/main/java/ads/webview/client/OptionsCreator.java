/*
 * Rebuilds Options from a Parcel written by Options.writeToParcel. It reads field headers until
 * the object's end position and dispatches on the field id held in the low 16 bits of each header.
 * Fields that are absent keep the defaults set below, and unknown ids are skipped, so an input
 * with extra or missing fields still yields an Options.
 */
package ads.webview.client;

import common.parcel.ParcelUtils;

import android.os.Parcel;

public final class OptionsCreator implements android.os.Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int totalSize = ParcelUtils.readHeader(parcel);
        boolean allowCookies = false;
        boolean allowJavaScript = false;
        String url = null;
        boolean allowStorage = false;
        float scale = 0.0f;
        int timeoutMs = 0;
        boolean debugMode = false;
        boolean secureMode = false;
        boolean retryOnError = false;
        // totalSize is compared against dataPosition, so it acts as an end position within the
        // parcel, not as a length.
        while(parcel.dataPosition() < totalSize) {
            int field = parcel.readInt();
            // The char cast keeps the low 16 bits, so header 262146 (4 << 16 | 2) selects case 2.
            // Ids 8, 9 and 10 appear as the escape characters below.
            switch((char) field) {
                case 2:
                    allowCookies = ParcelUtils.readBoolean(parcel, field);
                    break;
                case 3:
                    allowJavaScript = ParcelUtils.readBoolean(parcel, field);
                    break;
                case 4:
                    url = ParcelUtils.createString(parcel, field);
                    break;
                case 5:
                    allowStorage = ParcelUtils.readBoolean(parcel, field);
                    break;
                case 6:
                    scale = ParcelUtils.readFloat(parcel, field);
                    break;
                case 7:
                    timeoutMs = ParcelUtils.readInt(parcel, field);
                    break;
                case '\b':
                    debugMode = ParcelUtils.readBoolean(parcel, field);
                    break;
                case '\t':
                    secureMode = ParcelUtils.readBoolean(parcel, field);
                    break;
                case '\n':
                    retryOnError = ParcelUtils.readBoolean(parcel, field);
                    break;
                default:
                    ParcelUtils.skipUnknownField(parcel, field);
                    break;
            }
        }
        // The check runs with the same end position once the loop has consumed every field up to
        // it.
        ParcelUtils.ensureAtEnd(parcel, totalSize);
        return new Options(allowCookies, allowJavaScript, url, allowStorage, scale, timeoutMs, debugMode, secureMode, retryOnError);
    }

    @Override
    public final Object[] newArray(int n) {
        return new Options[n];
    }
}
