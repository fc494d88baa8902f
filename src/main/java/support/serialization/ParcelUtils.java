package support.serialization;

/** Checks and the safe-parcel format, forwarded to play-services-basement. */
public final class ParcelUtils extends common.util.ParcelUtils {
    private ParcelUtils() {
    }
}
