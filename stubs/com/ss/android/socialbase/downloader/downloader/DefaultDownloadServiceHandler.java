// Stand-in for the TT ad SDK's download library: service handler: the stand-in library queues no downloads, so the
// service has nothing to run and stops itself once started.
package com.ss.android.socialbase.downloader.downloader;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import java.lang.ref.WeakReference;

public final class DefaultDownloadServiceHandler implements IDownloadServiceHandler {
    private volatile WeakReference<Service> service;

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void setDownloadService(WeakReference<Service> service) {
        this.service = service;
    }

    @Override
    public void onStartCommandOnMainThread() {
    }

    @Override
    public void onStartCommand(Intent intent, int flags, int startId) {
        WeakReference<Service> reference = service;
        Service running = reference == null ? null : reference.get();
        if (running != null) {
            running.stopSelf(startId);
        }
    }

    @Override
    public void onDestroy() {
        service = null;
    }
}
