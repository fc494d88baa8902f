// Stand-in for the ad video engine's (renamed ExoPlayer) no-DRM session class whose instance Constants3 reads at class init, which the first commit lacks: it holds nothing.
package app.core.internal;

public final class StatusHolder {
    public static final StatusHolder INSTANCE = new StatusHolder();

    private StatusHolder() {
    }
}
