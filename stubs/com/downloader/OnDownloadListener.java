// Replacement for PRDownloader (not on Maven Central): told how a download ended.
package com.downloader;

public interface OnDownloadListener {
    void onDownloadComplete();

    void onError(Error error);
}
