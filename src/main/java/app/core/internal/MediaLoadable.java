// Stand-in for the ad video engine's (renamed ExoPlayer) extracting loadable that a LoadTask runs, which the first commit lacks: it has no data source to read, so a load reads nothing.
package app.core.internal;

import java.io.IOException;

public final class MediaLoadable {
    public final DataSpec taskId;
    public final CountingDataSource dataSource;
    public final PositionHolder positionHolder = new PositionHolder();
    public volatile boolean loadCanceled;
    public long seekTimeUs;
    public boolean pendingSeek = true;
    public boolean seenMetadata;

    public MediaLoadable(DataSpec dataSpec, CountingDataSource dataSource) {
        this.taskId = dataSpec;
        this.dataSource = dataSource;
    }

    public void load() throws IOException {
    }
}
