// Replacement for PRDownloader (not on Maven Central): told when a download is cancelled (the replacement never
// cancels one).
package com.downloader;

public interface OnCancelListener {
    void onCancel();
}
