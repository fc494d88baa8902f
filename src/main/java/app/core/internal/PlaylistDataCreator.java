// Stand-in for the ad video engine's ad-group bundle creator (PlaylistData.CREATOR), which the first commit lacks: nothing restores an ad group from a bundle.
package app.core.internal;

public final class PlaylistDataCreator implements BundleCreator {
    public static final PlaylistDataCreator INSTANCE = new PlaylistDataCreator();
}
