package app.metadata.parcel;

/** Supplies one value on each call. */
public interface Provider {
    Object get();
}
