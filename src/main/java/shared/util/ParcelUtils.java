package shared.util;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.Objects;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.common.util.PlatformVersion;

import java.util.List;

import app.core.internal.ByteBufferReader;

/** Checks and the safe-parcel format, forwarded to play-services-basement, and the other small helpers its callers use. */
public final class ParcelUtils {
    private ParcelUtils() {
    }

    public static int beginObjectHeader(Parcel parcel, int header) {
        return SafeParcelWriter.beginObjectHeader(parcel);
    }

    public static <T> T checkNotNull(T reference) {
        return Preconditions.checkNotNull(reference);
    }

    public static <T> T checkNotNull(T reference, Object message) {
        return Preconditions.checkNotNull(reference, message);
    }

    public static <T extends Parcelable> T createParcelable(Parcel parcel, int header, Parcelable.Creator<T> creator) {
        return SafeParcelReader.createParcelable(parcel, header, creator);
    }

    public static String createString(Parcel parcel, int header) {
        return SafeParcelReader.createString(parcel, header);
    }

    public static void ensureAtEnd(Parcel parcel, int end) {
        SafeParcelReader.ensureAtEnd(parcel, end);
    }

    public static boolean equal(Object a, Object b) {
        return Objects.equal(a, b);
    }

    public static void finishObjectHeader(Parcel parcel, int start) {
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }

    public static int readInt(Parcel parcel, int header) {
        return SafeParcelReader.readInt(parcel, header);
    }

    public static void skipUnknownField(Parcel parcel, int header) {
        SafeParcelReader.skipUnknownField(parcel, header);
    }

    public static int validateObjectHeader(Parcel parcel) {
        return SafeParcelReader.validateObjectHeader(parcel);
    }

    public static void writeList(Parcel parcel, int id, List value, boolean writeNull) {
        SafeParcelWriter.writeList(parcel, id, value, writeNull);
    }

    public static void writeParcelable(Parcel parcel, int id, Parcelable value, int flags, boolean writeNull) {
        SafeParcelWriter.writeParcelable(parcel, id, value, flags, writeNull);
    }

    public static void writeString(Parcel parcel, int id, String value, boolean writeNull) {
        SafeParcelWriter.writeString(parcel, id, value, writeNull);
    }

    public static boolean isReflectionSupported() {
        return PlatformVersion.isAtLeastR();
    }

    /** The 90 kHz program clock reference in the transport stream packet at packetStart, when the packet has that pid and carries one; else the unset time. */
    public static long readPts(ByteBufferReader buffer, int packetStart, int pid) {
        buffer.setPosition(packetStart);
        if (buffer.bytesLeft() < 5) {
            return -9223372036854775807L;
        }
        int header = buffer.readInt();
        boolean transportError = (header & 0x800000) != 0;
        boolean hasAdaptationField = (header & 0x20) != 0;
        if (transportError || ((header & 0x1FFF00) >> 8) != pid || !hasAdaptationField) {
            return -9223372036854775807L;
        }
        int adaptationFieldLength = buffer.readUnsignedByte();
        if (adaptationFieldLength >= 7 && buffer.bytesLeft() >= 7 && (buffer.readUnsignedByte() & 0x10) != 0) {
            byte[] pcr = new byte[6];
            buffer.readBytes(pcr, 0, 6);
            return ((pcr[0] & 0xFFL) << 25) | ((pcr[1] & 0xFFL) << 17) | ((pcr[2] & 0xFFL) << 9)
                    | ((pcr[3] & 0xFFL) << 1) | ((pcr[4] & 0xFFL) >> 7);
        }
        return -9223372036854775807L;
    }
}
