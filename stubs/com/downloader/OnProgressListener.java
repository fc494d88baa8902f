// Replacement for PRDownloader (not on Maven Central): told the progress of a download.
package com.downloader;

public interface OnProgressListener {
    void onProgress(Progress progress);
}
