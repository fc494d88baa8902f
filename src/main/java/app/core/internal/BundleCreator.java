package app.core.internal;

/** What restores a value of the ad video engine from a Bundle (PlaylistData.CREATOR); nothing restores one. */
public interface BundleCreator {
}
