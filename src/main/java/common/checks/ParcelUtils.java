package common.checks;

/** Checks and the safe-parcel format, forwarded to play-services-basement, and the other small helpers its callers use. */
public final class ParcelUtils extends common.util.ParcelUtils {
    private ParcelUtils() {
    }
}
