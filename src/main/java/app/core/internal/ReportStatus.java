package app.core.internal;

/**
 * The network state a DeviceReport carries (status field): NetworkStateMapper maps each NetworkInfo.DetailedState to
 * one, BundleResultHandler reads it (UNKNOWN when unmapped). The schema is hidden: numbers follow the declaration order.
 */
public enum ReportStatus {
    UNKNOWN(0),
    CONNECTED(1),
    CONNECTING(2),
    DISCONNECTING(3),
    DISCONNECTED(4),
    SUSPENDED(5);

    public final int number;

    ReportStatus(int number) {
        this.number = number;
    }

    /** The constant of a wire number, null when the number is unknown. */
    public static ReportStatus forNumber(int number) {
        for (ReportStatus status : values()) {
            if (status.number == number) {
                return status;
            }
        }
        return null;
    }
}
