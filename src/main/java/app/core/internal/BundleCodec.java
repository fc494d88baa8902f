package app.core.internal;

/** The flag writer slot of ParcelHolder; its callers only hold it. */
public final class BundleCodec {
}
