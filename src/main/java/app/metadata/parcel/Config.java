// Stand-in for the SDK's configuration that ServiceFactory hands to Session, which the first commit lacks: holds nothing.
package app.metadata.parcel;

public final class Config {
}
