package app.signin.ipc;

/** Flags of the sign-in service's parcel calls: none are set. */
public final class ParcelConstants {
    public static final int FLAGS = 0;
}
