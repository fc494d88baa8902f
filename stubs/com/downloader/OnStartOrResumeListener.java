// Replacement for PRDownloader (not on Maven Central): told when a download starts or resumes.
package com.downloader;

public interface OnStartOrResumeListener {
    void onStartOrResume();
}
