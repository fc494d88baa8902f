/*
 * Holds the parts of a parsed link and writes them to a Parcel. fromUri accepts only a URI whose
 * scheme matches and whose path has exactly two segments; it reads the host, three named query
 * parameters and every parameter whose name starts with a given prefix. Any rejection or parse
 * failure gives null instead of an exception. writeToParcel writes fields 2 to 11 inside one
 * object header, and CREATOR rebuilds instances from a parcel.
 */
package app.core.internal;

import app.listeners.StringDecryptor;

import app.parcel.BaseParcelable;

import android.net.Uri;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import java.util.List;

import common.parcel.ParcelUtils;

public final class DeepLinkInfo extends BaseParcelable {
    public static final Parcelable.Creator<DeepLinkInfo> CREATOR = new DeepLinkInfoCreator();

    @Nullable
    public final String referrer;
    /**
     * Taken from a query parameter in fromUri, and 0 when that parameter is absent.
     */
    public final long timestamp;
    public final String host;
    public final String firstPathSegment;
    public final String secondPathSegment;
    public final Bundle extras;
    /**
     * True only when one query parameter equals a fixed string; a missing parameter gives false.
     */
    public final boolean flag;
    /**
     * sequence, tag and count can be changed after construction; fromUri always starts them at 0,
     * "" and 0.
     */
    public long sequence;
    public String tag;
    public int count;

    public DeepLinkInfo(
            @Nullable String referrer,
            long timestamp,
            String host,
            String firstPathSegment,
            String secondPathSegment,
            Bundle extras,
            boolean flag,
            long sequence,
            String tag,
            int count) {
        this.referrer = referrer;
        this.timestamp = timestamp;
        // Null host, path segments and extras become "" or an empty Bundle; referrer and tag may
        // stay null.
        this.host = host != null ? host : "";
        this.firstPathSegment = firstPathSegment != null ? firstPathSegment : "";
        this.secondPathSegment = secondPathSegment != null ? secondPathSegment : "";
        this.extras = extras != null ? extras : new Bundle();
        this.flag = flag;
        this.sequence = sequence;
        this.tag = tag;
        this.count = count;
    }

    @Nullable
    public static DeepLinkInfo fromUri(Uri uri) {
        try {
            // A null scheme also fails this equals check, so URIs without a scheme are rejected.
            if (!StringDecryptor.decrypt("").equals(uri.getScheme())) {
                return null;
            }

            List<String> pathSegments = uri.getPathSegments();
            // For example, a path /a/b passes with segments a and b, while /a or /a/b/c is
            // rejected and the count is logged.
            if (pathSegments.size() != 2) {
                Logger3.warn(StringDecryptor.decrypt("") + pathSegments.size());
                return null;
            }
            String firstPathSegment = pathSegments.get(0);
            String secondPathSegment = pathSegments.get(1);

            String host = uri.getHost();

            String referrerUrl = uri.getQueryParameter(
                    StringDecryptor.decrypt(""));
            boolean listen = StringDecryptor.decrypt("").equals(
                    uri.getQueryParameter(StringDecryptor.decrypt("")));
            String parentEvent = uri.getQueryParameter(
                    StringDecryptor.decrypt(""));
            // A non-numeric value makes parseLong throw NumberFormatException, which the catch
            // below turns into null.
            long parentEventId = parentEvent == null ? 0 : Long.parseLong(parentEvent);

            Bundle properties = new Bundle();
            for (String parameterName : uri.getQueryParameterNames()) {
                if (parameterName.startsWith(StringDecryptor.decrypt(""))) {
                    // The stored key keeps the name from its fifth character on, so a parameter
                    // named abcdkey is put under key.
                    properties.putString(
                            parameterName.substring(4), uri.getQueryParameter(parameterName));
                }
            }
            return new DeepLinkInfo(referrerUrl, parentEventId, host, firstPathSegment,
                    secondPathSegment, properties, listen, 0, "", 0);
        } catch (NullPointerException | NumberFormatException e) {
            Logger3.warnWithThrowable(StringDecryptor.decrypt(""), e);
            return null;
        }
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        String str = this.referrer;
        // The returned position must reach finishObjectHeader at the end, which closes the object
        // around every field written in between.
        int headerPosition = ParcelUtils.beginObjectHeader(parcel, 20293);
        ParcelUtils.writeString(parcel, 2, str, false);
        // Field headers carry the field id in the low 16 bits and the payload size in the high 16 bits.
        long timestamp = this.timestamp;
        // 524291 is 8 << 16 | 3: field 3 with an 8-byte payload, the long that follows.
        parcel.writeInt(524291);
        parcel.writeLong(timestamp);
        ParcelUtils.writeString(parcel, 4, this.host, false);
        ParcelUtils.writeString(parcel, 5, this.firstPathSegment, false);
        ParcelUtils.writeString(parcel, 6, this.secondPathSegment, false);
        ParcelUtils.writeBundle(parcel, 7, this.extras, false);
        int flagValue = this.flag ? 1 : 0;
        // 262152 is 4 << 16 | 8: field 8 with a 4-byte int, where the boolean is written as 1 or
        // 0.
        parcel.writeInt(262152);
        parcel.writeInt(flagValue);
        long sequence = this.sequence;
        // 524297 is 8 << 16 | 9: field 9 with an 8-byte long.
        parcel.writeInt(524297);
        parcel.writeLong(sequence);
        ParcelUtils.writeString(parcel, 10, this.tag, false);
        int count = this.count;
        // 262155 is 4 << 16 | 11: field 11 with a 4-byte int.
        parcel.writeInt(262155);
        parcel.writeInt(count);
        ParcelUtils.finishObjectHeader(parcel, headerPosition);
    }
}
