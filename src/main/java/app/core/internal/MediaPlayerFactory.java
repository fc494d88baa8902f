/*
 * Wraps another DataSourceProvider. Each getDataSource call builds the inner source, then wraps it
 * in a PreloadDataSource bound to the player's context, cache key and cache policy, with a fresh
 * VideoPlayerListener.
 */
package app.core.internal;

import java.util.Objects;

public final class MediaPlayerFactory implements DataSourceProvider {
    public final VideoPlayer player;
    public final DataSourceProvider requestFactory;

    public MediaPlayerFactory(VideoPlayer player, DataSourceProvider provider) {
        this.player = player;
        this.requestFactory = provider;
    }

    @Override // app.core.internal.DataSourceProvider
    public final DataSource getDataSource() {
        VideoPlayer videoPlayer = this.player;
        DataSourceProvider provider = this.requestFactory;
        // A missing player fails with NullPointerException before the inner provider is asked for
        // a source.
        Objects.requireNonNull(videoPlayer);
        DataSource createDataSource = provider.getDataSource();
        VideoPlayerListener listener = new VideoPlayerListener(videoPlayer);
        return new PreloadDataSource(videoPlayer.appContext, createDataSource, videoPlayer.cacheKey, videoPlayer.cachePolicy, videoPlayer, listener);
    }
}
