package shared.util;

import app.core.internal.ByteBufferReader;

/** Checks and the safe-parcel format, forwarded to play-services-basement, and the other small helpers its callers use. */
public final class ParcelUtils extends common.util.ParcelUtils {
    private ParcelUtils() {
    }

    /** createOverlayParams under the name AdViewPresenter calls it: the layout of the policy overlay window. */
    public static android.view.WindowManager.LayoutParams overlayLayoutParams() {
        return createOverlayParams();
    }

    /**
     * Stand-in for the ad SDK's check whether its policy overlay is switched on for this app and ad (the first commit
     * lacks it): it never is, so AdViewPresenter adds no overlay window.
     */
    public static boolean hasPermission(android.content.Context context, app.core.internal.SettingsPayload settings) {
        return false;
    }

    /** A new mutable set sized for expectedSize entries; keepOrder keeps the insertion order. */
    public static java.util.Set newSet(int expectedSize, boolean keepOrder) {
        int capacity = Math.max(16, (int) (expectedSize / 0.75f) + 1);
        return keepOrder ? new java.util.LinkedHashSet(capacity) : new java.util.HashSet(capacity);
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
