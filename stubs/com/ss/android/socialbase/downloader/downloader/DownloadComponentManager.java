// Stand-in for the TT ad SDK's download library: DownloadComponentManager: holds the app context and runs the download lib's background work on plain executors.
package com.ss.android.socialbase.downloader.downloader;

import com.ss.android.downloadlib.callback.DownloadEventReporter;

import android.content.Context;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public final class DownloadComponentManager {
    private static volatile Context appContext;
    private static final ExecutorService cpuExecutor = Executors.newSingleThreadExecutor();
    private static final ExecutorService ioExecutor = Executors.newCachedThreadPool();
    private static final ScheduledExecutorService scheduleExecutor = Executors.newSingleThreadScheduledExecutor();
    private static final IDownloadServiceHandler serviceHandler = new DefaultDownloadServiceHandler();

    private DownloadComponentManager() {
    }

    public static Context getAppContext() {
        return appContext;
    }

    public static void setAppContext(Context context) {
        if (context != null) {
            appContext = context.getApplicationContext();
        }
    }

    public static ExecutorService getCPUThreadExecutor() {
        return cpuExecutor;
    }

    public static void submitCPUTask(Runnable task) {
        cpuExecutor.execute(task);
    }

    public static void submitIOTask(Runnable task) {
        ioExecutor.execute(task);
    }

    public static void submitScheduleTask(Runnable task, long delay, TimeUnit unit) {
        scheduleExecutor.schedule(task, delay, unit);
    }

    public static IDownloadServiceHandler getDownloadServiceHandler() {
        return serviceHandler;
    }

    /** The stand-in keeps no unfinished tasks, so there is nothing to refresh. */
    public static boolean needAutoRefreshUnSuccessTask() {
        return false;
    }

    /** The download service is not restarted by the system once stopped. */
    public static boolean notAutoRebootService() {
        return true;
    }

    private static volatile DownloadEventReporter eventListener = new DownloadEventReporter();

    public static void setDownloadEventListener(DownloadEventReporter listener) {
        if (listener != null) {
            eventListener = listener;
        }
    }

    public static DownloadEventReporter getEventListener() {
        return eventListener;
    }
}
