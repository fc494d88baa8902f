// Stand-in for the TTVideoEngine video SDK (preload strategy API, under the package name the code uses): a medium
// to preload.
package media.preload.engine.strategy;

import java.util.List;

public interface MediaItem {
    String getFileKey();

    String getPlaySourceId();

    List<String> getUrls();

    long getFileSize();

    void setFileSize(long size);

    long getDownloadSize();

    void setDownloadSize(long size);
}
