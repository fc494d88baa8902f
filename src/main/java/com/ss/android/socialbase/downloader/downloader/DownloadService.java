/*
 * Hosts the download service and passes binding, start commands and teardown to an
 * IDownloadServiceHandler taken from DownloadComponentManager. onCreate must run first, because it
 * sets the app context, takes the handler and gives it a weak reference to this service.
 * onStartCommand notifies the handler on the main thread, then hands the intent to it on the CPU
 * executor, and returns a restart policy that depends on a manager setting. onDestroy tells the
 * handler and then clears the field.
 */
package com.ss.android.socialbase.downloader.downloader;

import app.listeners.StringDecryptor;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.ss.android.socialbase.downloader.logger.Logger;

import java.lang.ref.WeakReference;
import java.util.concurrent.ExecutorService;

public class DownloadService extends Service {

    private static final String TAG = DownloadService.class.getSimpleName();

    public IDownloadServiceHandler downloadServiceHandler;

    @Override
    public IBinder onBind(Intent intent) {
        // Logs whether a handler is currently attached.
        Logger.d(TAG, StringDecryptor.decrypt("") + (downloadServiceHandler != null));
        if (downloadServiceHandler != null) {
            // The binder comes from the handler; once onDestroy has cleared the field, binding
            // returns null.
            return downloadServiceHandler.onBind(intent);
        }
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // The context is set before the handler is fetched.
        DownloadComponentManager.setAppContext(this);
        downloadServiceHandler = DownloadComponentManager.getDownloadServiceHandler();
        // A weak reference means the handler does not keep this service reachable by itself.
        downloadServiceHandler.setDownloadService(new WeakReference<>(this));
    }

    @Override
    public void onDestroy() {
        if (Logger.debug()) {
            Logger.d(TAG, StringDecryptor.decrypt(""));
        }
        if (downloadServiceHandler != null) {
            downloadServiceHandler.onDestroy();
            // Clearing the field makes later onBind calls and queued background runnables skip the
            // handler.
            downloadServiceHandler = null;
        }
        super.onDestroy();
    }

    @Override
    public int onStartCommand(final Intent intent, final int flags, final int startId) {
        if (Logger.debug()) {
            Logger.d(TAG, StringDecryptor.decrypt(""));
        }
        // This call runs synchronously on the main thread before the background work is queued.
        downloadServiceHandler.onStartCommandOnMainThread();
        ExecutorService cpuThreadExecutor = DownloadComponentManager.getCPUThreadExecutor();
        // With no executor, the background onStartCommand is skipped, but a restart policy is
        // still returned.
        if (cpuThreadExecutor != null) {
            cpuThreadExecutor.execute(new Runnable() {
                @Override
                public void run() {
                    // Read the field once; onDestroy may clear it on another thread
                    IDownloadServiceHandler handler = DownloadService.this.downloadServiceHandler;
                    if (handler != null) {
                        handler.onStartCommand(intent, flags, startId);
                    }
                }
            });
        }
        // START_NOT_STICKY leaves the service stopped after the system kills it;
        // START_REDELIVER_INTENT recreates it and redelivers the last intent.
        return DownloadComponentManager.notAutoRebootService() ?
                Service.START_NOT_STICKY : Service.START_REDELIVER_INTENT;
    }
}
