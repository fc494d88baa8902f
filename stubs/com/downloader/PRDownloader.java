// Replacement for PRDownloader (not on Maven Central): starts the download of a URL into a file.
package com.downloader;

public final class PRDownloader {
    private PRDownloader() {
    }

    public static DownloadRequest download(String url, String dirPath, String fileName) {
        return new DownloadRequest(url, dirPath, fileName);
    }
}
