/*
 * Forwards selected broadcast actions to DownloadNotificationService by starting it with the same
 * action, always off the broadcast thread. The first action checked goes through
 * DownloadComponentManager's auto-refresh switch and is delivered after a 2000 ms delay on the
 * scheduled executor. The other matching actions are delivered at once on the CPU executor. Both
 * paths catch and print any failure to start the service.
 */
package com.ss.android.socialbase.downloader.downloader;

import app.listeners.StringDecryptor;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.ss.android.socialbase.downloader.logger.Logger;
import com.ss.android.socialbase.downloader.notification.DownloadNotificationService;

import java.util.concurrent.TimeUnit;

public class DownloadReceiver extends BroadcastReceiver {

    private static final String TAG = DownloadReceiver.class.getSimpleName();

    @Override
    public void onReceive(final Context context, Intent intent) {
        // A missing context or intent ends handling before anything is scheduled.
        if (context == null || intent == null) {
            return;
        }

        final String action = intent.getAction();
        // A null or empty action cannot match any branch, so it returns early.
        if (TextUtils.isEmpty(action)) {
            return;
        }

        // Only this first comparison takes the delayed path; any action matching none of the
        // branches is ignored.
        if (action.equals(StringDecryptor.decrypt(""))) {
            if (Logger.debug()) {
                Logger.v(TAG,
                        StringDecryptor.decrypt(""));
            }

            autoRefreshUnsuccessDownloadTask(context, action);
        } else if (action.equals(StringDecryptor.decrypt(""))
                || action.equals(StringDecryptor.decrypt(""))
                || action.equals(StringDecryptor.decrypt(""))
                || action.equals(StringDecryptor.decrypt(""))) {
            forceStopAllDownloadTask(context, action);
        }
    }

    private void autoRefreshUnsuccessDownloadTask(final Context context, final String action) {
        // When auto refresh is switched off, this action is dropped without starting the service.
        if (!DownloadComponentManager.needAutoRefreshUnSuccessTask()) {
            return;
        }
        // The runnable keeps the receiver's context and action and runs 2000 ms later.
        DownloadComponentManager.submitScheduleTask(new Runnable() {
            @Override
            public void run() {
                try {
                    Intent startIntent = new Intent(context, DownloadNotificationService.class);
                    startIntent.setAction(action);
                    // The service receives the broadcast action unchanged and decides what to do
                    // with it.
                    context.startService(startIntent);
                } catch (Throwable e) {
                    e.printStackTrace();
                }
            }
        }, 2000, TimeUnit.MILLISECONDS);
    }

    private void forceStopAllDownloadTask(final Context context, final String action) {

        // Unlike the refresh path, there is no switch and no delay here.
        DownloadComponentManager.submitCPUTask(new Runnable() {
            @Override
            public void run() {
                try {
                    Intent startIntent = new Intent(context, DownloadNotificationService.class);
                    startIntent.setAction(action);
                    context.startService(startIntent);
                } catch (Throwable e) {
                    e.printStackTrace();
                }
            }
        });
    }
}
