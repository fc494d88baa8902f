// Stand-in for the TT ad SDK's download library: hook that does the work of its DownloadService.
package com.ss.android.socialbase.downloader.downloader;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import java.lang.ref.WeakReference;

public interface IDownloadServiceHandler {
    IBinder onBind(Intent intent);

    void setDownloadService(WeakReference<Service> service);

    void onStartCommandOnMainThread();

    void onStartCommand(Intent intent, int flags, int startId);

    void onDestroy();
}
