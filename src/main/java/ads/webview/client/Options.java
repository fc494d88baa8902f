/*
 * Holds a fixed set of web view options and writes them to a Parcel as a tagged-field object,
 * which OptionsCreator reads back field by field. Each field has its own id, running from 2 to 10
 * in declaration order. Every field except url is written as a header int followed by its value,
 * and url goes through the ParcelUtils string writer under id 4.
 */
package ads.webview.client;

import common.parcel.ParcelUtils;

import app.parcel.BaseParcelable;

import android.os.Parcel;

public final class Options extends BaseParcelable {

    public static final android.os.Parcelable.Creator<Options> CREATOR =
            new OptionsCreator();

    public final boolean allowCookies;
    public final boolean allowJavaScript;
    public final String url;
    public final boolean allowStorage;
    public final float scale;
    public final int timeoutMs;
    public final boolean debugMode;
    public final boolean secureMode;
    public final boolean retryOnError;

    public Options(boolean allowCookies, boolean allowJavaScript,
            String url, boolean allowStorage, float scale, int timeoutMs,
            boolean debugMode, boolean secureMode, boolean retryOnError) {
        this.allowCookies = allowCookies;
        this.allowJavaScript = allowJavaScript;
        this.url = url;
        this.allowStorage = allowStorage;
        this.scale = scale;
        this.timeoutMs = timeoutMs;
        this.debugMode = debugMode;
        this.secureMode = secureMode;
        this.retryOnError = retryOnError;
    }

    /**
     * Leaves url null and timeoutMs at -1. Because writeToParcel always writes timeoutMs, the -1
     * survives a round trip, while the reader's default of 0 applies only when the field is
     * missing from the parcel.
     */
    public Options(boolean allowCookies, boolean allowJavaScript,
            boolean allowStorage, float scale, boolean debugMode,
            boolean secureMode, boolean retryOnError) {
        this(allowCookies, allowJavaScript, (String) null, allowStorage,
                scale, -1, debugMode, secureMode, retryOnError);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The returned value is passed to finishObjectHeader at the end of this method, so every
        // field write has to stay between those two calls.
        int header = ParcelUtils.beginObjectHeader(parcel, 20293);
        // Field headers are (size 4 << 16) | field id
        parcel.writeInt(262146);
        parcel.writeInt(allowCookies ? 1 : 0);
        parcel.writeInt(262147);
        parcel.writeInt(allowJavaScript ? 1 : 0);
        // The string is written through the helper rather than with a fixed header, because its
        // length is not the constant size 4 carried by the other headers.
        ParcelUtils.writeString(parcel, 4, url, false);
        parcel.writeInt(262149);
        parcel.writeInt(allowStorage ? 1 : 0);
        // The float takes the same header form as the ints and booleans: 262150 is size 4 with id
        // 6, which matches case 6 in the reader.
        parcel.writeInt(262150);
        parcel.writeFloat(scale);
        parcel.writeInt(262151);
        parcel.writeInt(timeoutMs);
        parcel.writeInt(262152);
        parcel.writeInt(debugMode ? 1 : 0);
        parcel.writeInt(262153);
        parcel.writeInt(secureMode ? 1 : 0);
        parcel.writeInt(262154);
        parcel.writeInt(retryOnError ? 1 : 0);
        ParcelUtils.finishObjectHeader(parcel, header);
    }
}
