// Stand-in for the TTVideoEngine video SDK (preload strategy API): one preload of a medium and how far it got.
package media.preload.engine.strategy;

public final class PreloadTask {
    public final MediaItem media;
    public final long downloadSize;
    public final int type;
    public int state;
    public float progress;
    public long loadedSize;

    public PreloadTask(MediaItem media, long downloadSize, int type) {
        this.media = media;
        this.downloadSize = downloadSize;
        this.type = type;
    }
}
