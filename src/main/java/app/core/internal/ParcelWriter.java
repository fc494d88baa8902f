package app.core.internal;

/** The media metadata a metadata entry fills in when it is delivered (the entries here add nothing to it). */
public final class ParcelWriter {
}
