// Replacement for PRDownloader (not on Maven Central): one download, run on its own thread; the start listener is told
// at once, progress and the end are reported on the main thread (pause and cancel listeners are kept, never told).
package com.downloader.request;

import android.os.Handler;
import android.os.Looper;

import com.downloader.Error;
import com.downloader.OnCancelListener;
import com.downloader.OnDownloadListener;
import com.downloader.OnPauseListener;
import com.downloader.OnProgressListener;
import com.downloader.OnStartOrResumeListener;
import com.downloader.Progress;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class DownloadRequest {
    private final String url;
    private final String dirPath;
    private final String fileName;
    private OnStartOrResumeListener startOrResumeListener;
    private OnPauseListener pauseListener;
    private OnCancelListener cancelListener;
    private OnProgressListener progressListener;

    DownloadRequest(String url, String dirPath, String fileName) {
        this.url = url;
        this.dirPath = dirPath;
        this.fileName = fileName;
    }

    public DownloadRequest setOnStartOrResumeListener(OnStartOrResumeListener listener) {
        this.startOrResumeListener = listener;
        return this;
    }

    public DownloadRequest setOnPauseListener(OnPauseListener listener) {
        this.pauseListener = listener;
        return this;
    }

    public DownloadRequest setOnCancelListener(OnCancelListener listener) {
        this.cancelListener = listener;
        return this;
    }

    public DownloadRequest setOnProgressListener(OnProgressListener listener) {
        this.progressListener = listener;
        return this;
    }

    public void start(OnDownloadListener listener) {
        if (startOrResumeListener != null) {
            startOrResumeListener.onStartOrResume();
        }
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            File file = new File(dirPath, fileName);
            try {
                HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
                try {
                    int code = connection.getResponseCode();
                    if (code >= 400) {
                        throw new java.io.IOException("HTTP " + code);
                    }
                    long total = connection.getContentLengthLong();
                    file.getParentFile().mkdirs();
                    long done = 0;
                    byte[] buffer = new byte[8192];
                    try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(file)) {
                        for (int n; (n = in.read(buffer)) > 0; ) {
                            out.write(buffer, 0, n);
                            done += n;
                            if (progressListener != null && total > 0) {
                                Progress progress = new Progress(done, total);
                                main.post(() -> progressListener.onProgress(progress));
                            }
                        }
                    }
                } finally {
                    connection.disconnect();
                }
                main.post(listener::onDownloadComplete);
            } catch (Exception e) {
                file.delete();
                Error error = new Error(e.getMessage());
                main.post(() -> listener.onError(error));
            }
        }).start();
    }
}
