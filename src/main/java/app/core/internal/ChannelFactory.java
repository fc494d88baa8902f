/*
 * Creates a fresh PlayerDataSource on every request, using the owner's current size and polling
 * settings, and records it in the owner's activeSources list through a WeakReference.
 */
package app.core.internal;

import java.lang.ref.WeakReference;

public final class ChannelFactory implements DataSourceProvider {
    public final VideoPlayer owner;
    public final boolean sharedFlag;
    public final String name;

    public ChannelFactory(VideoPlayer videoPlayer, String str, boolean z) {
        this.owner = videoPlayer;
        this.name = str;
        this.sharedFlag = z;
    }

    @Override // app.core.internal.DataSourceProvider
    public final DataSource getDataSource() {
        VideoPlayer videoPlayer = this.owner;
        String str = this.name;
        boolean z = this.sharedFlag;
        VideoPlayer videoPlayer2 = null;
        // When sharedFlag is false the source gets null instead of the player.
        if (z) {
            videoPlayer2 = videoPlayer;
        }
        PlayerDataSource dataSource = new PlayerDataSource(str, videoPlayer2, videoPlayer.config.maxSize, videoPlayer.config.minSize, videoPlayer.config.pollIntervalMs);
        // The weak reference lets the list track sources without keeping them from being
        // collected.
        videoPlayer.activeSources.add(new WeakReference(dataSource));
        return dataSource;
    }
}
