// Replacement for PRDownloader (not on Maven Central): told when a download is paused (the replacement never pauses
// one).
package com.downloader;

public interface OnPauseListener {
    void onPause();
}
