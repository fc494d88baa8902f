package app.core.internal;

/**
 * The kinds of request BundleResultHandler reads from the bundle's list, kept as DeviceReport's repeated events field.
 * The schema is hidden: codes follow the declaration order.
 */
public enum RequestKind {
    UNSPECIFIED(0),
    PRIMARY(1),
    SECONDARY(2),
    TERTIARY(3),
    QUATERNARY(4);

    /** What MappedIntegerList hands out for a code no constant has. */
    public static final RequestKind DEFAULT = UNSPECIFIED;

    public final int code;

    RequestKind(int code) {
        this.code = code;
    }

    /** The constant of a code, null when the code is unknown. */
    public static RequestKind fromInt(int code) {
        for (RequestKind kind : values()) {
            if (kind.code == code) {
                return kind;
            }
        }
        return null;
    }
}
